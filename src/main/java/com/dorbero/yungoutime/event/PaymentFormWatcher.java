/*
 * Text watcher that enables a submit button only when four inputs are filled and meet fixed
 * lengths, and the third passes InputValidator.isValid. Otherwise it disables the button. Each
 * text change re-reads all four fields, so the same instance can watch every input.
 */
package com.dorbero.yungoutime.event;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.InputValidator;

public class PaymentFormWatcher implements TextWatcher {
  private EditText firstInput;
  private EditText secondInput;
  private EditText thirdInput;
  private EditText fourthInput;
  private Button submitButton;

  /**
   * The parameters put fourthInput before thirdInput, so callers must pass them in that order.
   */
  public PaymentFormWatcher(EditText firstInput, EditText secondInput, EditText fourthInput,
      EditText thirdInput, Button submitButton) {
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    String text1 = firstInput.getText().toString().trim();
    String text2 = secondInput.getText().toString().trim();
    String text4 = fourthInput.getText().toString().trim();
    String text3 = thirdInput.getText().toString();

    // Validity is computed before the emptiness check, on the untrimmed third input.
    boolean isVerifyInputValid = InputValidator.isValid(text3);

    if (!TextUtils.isEmpty(text1)
        && !TextUtils.isEmpty(text2)
        && !TextUtils.isEmpty(text4)
        && !TextUtils.isEmpty(text3)) {
      // The first input needs at least 11 characters, the fourth at least 6 and the third at least
      // 8, and the second needs exactly 4. A 5-character second input disables the button.
      if (text1.length() > 10
          && text4.length() > 5
          && text3.length() > 7
          && text2.length() == 4
          && isVerifyInputValid) {
        // The background is reset only when clickability flips, not on every keystroke.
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
