/*
 * Holds one int position set at construction; no setter changes it.
 */
package com.dorbero.yungoutime.event;

public class PositionHolder {
  private int position;

  public PositionHolder(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }
}
