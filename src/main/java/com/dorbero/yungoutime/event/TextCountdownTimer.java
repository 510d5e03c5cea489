package com.dorbero.yungoutime.event;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorbero.yungoutime.utils.TimeFormat;

/**
 * Writes the formatted remaining time into a TextView on each tick, then calls the callback when
 * the countdown ends.
 */
public class TextCountdownTimer extends CountDownTimer {
  private TextView textView;
  private FinishCallback finishCallback;

  /**
   * @param millisInFuture The number of millis in the future from the call
   *   to {@link #start()} until the countdown is done and {@link #onFinish()}
   *   is called.
   * @param countDownInterval The interval along the way to receive
   *   {@link #onTick(long)} callbacks.
   */
  public TextCountdownTimer(long millisInFuture, long countDownInterval, TextView textView,
      FinishCallback finishCallback) {
    super(millisInFuture, countDownInterval);
    this.textView = textView;
    this.finishCallback = finishCallback;
  }

  @Override public void onFinish() {
    // finishCallback is called without a null check, so it must be non-null.
    finishCallback.onFinished();
  }

  @Override public void onTick(long millisUntilFinished) {
    String formatText = TimeFormat.formatTime(millisUntilFinished);
    // An empty formatted string keeps the previous text on screen.
    if (!TextUtils.isEmpty(formatText)) {
      textView.setText(formatText);
    }
  }

  public interface FinishCallback {
    void onFinished();
  }
}
