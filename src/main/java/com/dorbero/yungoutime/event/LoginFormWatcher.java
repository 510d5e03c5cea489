/*
 * Text watcher that enables a submit button only while three inputs are all filled and long
 * enough, and disables it otherwise. Only onTextChanged does any work. It re-reads every field
 * each time, so one instance can be attached to all three inputs.
 */
package com.dorbero.yungoutime.event;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.dorbero.yungoutime.R;

public class LoginFormWatcher implements TextWatcher {
  private EditText firstInput;
  private EditText secondInput;
  private EditText thirdInput;
  private Button submitButton;

  public LoginFormWatcher(EditText firstInput, EditText secondInput, EditText thirdInput,
      Button submitButton) {
    this.firstInput = firstInput;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.secondInput = secondInput;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text1 = firstInput.getText().toString().trim();
    String text2 = secondInput.getText().toString().trim();
    // The third input is not trimmed, so spaces around it count toward its length.
    String text3 = thirdInput.getText().toString();

    if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2) && !TextUtils.isEmpty(text3)) {
      // The inputs need at least 11, 6 and 8 characters; a 10-character first input, for example,
      // keeps the button disabled.
      if (text1.length() > 10 && text2.length() > 5 && text3.length() > 7) {
        // Clickability doubles as the enabled flag, so the background changes only when that flag
        // actually flips.
        if (!submitButton.isClickable()) {
          submitButton.setClickable(true);
          submitButton.setBackgroundResource(R.drawable.shape_balance_button);
        }
      } else {
        if (submitButton.isClickable()) {
          submitButton.setClickable(false);
          submitButton.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
        }
      }
    } else {
      if (submitButton.isClickable()) {
        submitButton.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {

  }
}
