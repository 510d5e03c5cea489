package com.dorbero.yungoutime.event;

/**
 * A tap on an image slot of the share-order form: type 1 add a photo, 2 view, 3 remove.
 * a() is the slot position and b() the type.
 */
public class ShareImageEvent {
  private int position;
  private int type;

  public ShareImageEvent(int position, int type) {
    this.position = position;
    this.type = type;
  }

  public int a() {
    return position;
  }

  public int b() {
    return type;
  }
}
