package com.dorbero.yungoutime.event;

import android.os.CountDownTimer;
import android.widget.Button;

import com.dorbero.yungoutime.R;

public class ButtonCountdownTimer extends CountDownTimer {
  private Button button;

  /**
   * @param millisInFuture The number of millis in the future from the call
   *   to {@link #start()} until the countdown is done and {@link #onFinish()}
   *   is called.
   * @param countDownInterval The interval along the way to receive
   *   {@link #onTick(long)} callbacks.
   */
  public ButtonCountdownTimer(long millisInFuture, long countDownInterval, Button button) {
    super(millisInFuture, countDownInterval);
    this.button = button;
  }

  /**
   * Restores the label, the clickability and the enabled background.
   */
  @Override public void onFinish() {
    button.setText(R.string.registe_activity_verify_btn_text);
    button.setClickable(true);
    button.setBackgroundResource(R.drawable.shape_balance_button);
  }

  /**
   * The button stays unclickable on every tick. Whole seconds are rounded down, so 59999 ms shows
   * 59.
   */
  @Override public void onTick(long millisUntilFinished) {
    button.setClickable(false);
    button.setText("重新获取(" + millisUntilFinished / 1000 + ")");
  }
}
