package com.dorbero.yungoutime.event;

/**
 * A tap on an image slot of the share-order form: type 1 add a photo, 2 view, 3 remove.
 * getPosition() is the slot position and getType() the type.
 */
public class ShareImageEvent {
  private int position;
  private int type;

  public ShareImageEvent(int position, int type) {
    this.position = position;
    this.type = type;
  }

  public int getPosition() {
    return position;
  }

  public int getType() {
    return type;
  }
}
