package com.dorbero.yungoutime.event;

/**
 * A shopping-cart action. Type 0 (button) or 3 (typed) sets the count of the item at position;
 * goodsBtn tells which of its two counts, rising whether it went up. Type 1 reloads the cart, 2
 * ends loading, 4 starts the stock check (checkout) of the item at position.
 */
public class CartActionEvent {
  private int count;
  private boolean goodsBtn;
  private int position;
  private boolean rising;
  private int type;

  public CartActionEvent(int count, boolean goodsBtn, int position, boolean rising, int type) {
    this.count = count;
    this.goodsBtn = goodsBtn;
    this.position = position;
    this.rising = rising;
    this.type = type;
  }

  public int getCount() {
    return count;
  }

  public boolean isGoodsBtn() {
    return goodsBtn;
  }

  public int getPosition() {
    return position;
  }

  public boolean isRising() {
    return rising;
  }

  public int getType() {
    return type;
  }
}
