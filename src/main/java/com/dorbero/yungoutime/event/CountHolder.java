/*
 * Holds one int count set at construction; no setter changes it.
 */
package com.dorbero.yungoutime.event;

public class CountHolder {
  private int count;

  public CountHolder(int count) {
    this.count = count;
  }

  public int getCount() {
    return count;
  }
}
