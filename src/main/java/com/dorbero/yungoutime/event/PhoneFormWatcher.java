/*
 * Text watcher that enables a submit button when two inputs are filled and long enough and the
 * second passes InputValidator.isValid, and disables it otherwise. Each change re-reads both
 * fields.
 */
package com.dorbero.yungoutime.event;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.InputValidator;

public class PhoneFormWatcher implements TextWatcher {
  private EditText firstInput;
  private EditText secondInput;
  private Button submitButton;

  public PhoneFormWatcher(EditText firstInput, EditText secondInput, Button submitButton) {
    this.firstInput = firstInput;
    this.submitButton = submitButton;
    this.secondInput = secondInput;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text1 = firstInput.getText().toString().trim();
    // The second input is used untrimmed, so spaces count toward its length and are passed to the
    // validator.
    String text2 = secondInput.getText().toString();

    boolean isVerifyInputValid = InputValidator.isValid(text2);

    if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
      // The first input needs at least 11 characters and the second at least 8; lengths of 11 and
      // 7 keep the button disabled.
      if (text1.length() > 10 && text2.length() > 7 && isVerifyInputValid) {
        // isClickable serves as the current enabled state, so the background switches only on a
        // real change.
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
