package com.dorbero.yungoutime.event;

/**
 * Tells the win-record list that the record at position changed: type 6 address confirmed, 7
 * also received by delivery, 8 also transferred.
 */
public class AddressSelectEvent {
  private int type;
  private int position;

  public AddressSelectEvent(int type, int position) {
    this.type = type;
    this.position = position;
  }

  public int getType() {
    return type;
  }

  public int getPosition() {
    return position;
  }
}
