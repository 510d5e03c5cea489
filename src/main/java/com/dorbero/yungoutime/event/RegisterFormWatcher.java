/*
 * Text watcher that enables a submit button only when three inputs are filled, each has at least 8
 * characters, and each passes InputValidator.isValid. Otherwise it disables the button. It
 * re-reads all fields on every change, so one instance can watch all three.
 */
package com.dorbero.yungoutime.event;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.InputValidator;

public class RegisterFormWatcher implements TextWatcher {
  private EditText firstInput;
  private EditText secondInput;
  private EditText thirdInput;
  private Button submitButton;

  /**
   * The constructor takes thirdInput before secondInput; swapping these arguments swaps which
   * field is left untrimmed.
   */
  public RegisterFormWatcher(EditText firstInput, EditText thirdInput, EditText secondInput,
      Button submitButton) {
    this.firstInput = firstInput;
    this.submitButton = submitButton;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text1 = firstInput.getText().toString().trim();
    // thirdInput is read as text2 and secondInput as text3, and only text3 is not trimmed.
    String text2 = thirdInput.getText().toString().trim();
    String text3 = secondInput.getText().toString();

    boolean isVerifyInputValid = InputValidator.isValid(text3);
    boolean isSecondInputValid = InputValidator.isValid(text2);
    boolean isFirstInputValid = InputValidator.isValid(text1);

    if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2) && !TextUtils.isEmpty(text3)) {
      // Every field needs more than 7 characters, so a 7-character value fails even if it
      // validates.
      if (text1.length() > 7
          && text2.length() > 7
          && text3.length() > 7
          && isFirstInputValid
          && isSecondInputValid
          && isVerifyInputValid) {
        // The background is reset only when clickability changes.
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
