/*
 * Holds one int index set at construction; no setter changes it.
 */
package com.dorbero.yungoutime.event;

public class IndexHolder {
  private int index;

  public IndexHolder(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
