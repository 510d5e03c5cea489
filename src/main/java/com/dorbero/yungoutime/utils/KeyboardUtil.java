/*
 * Shows and hides the soft keyboard through InputMethodManager. The focus helpers give a view
 * focus first: focusView then hides the keyboard, and focusEditText shows it.
 */
package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil
{
  public static void hideKeyboard(Context context, View view)
  {
    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // isActive is false when no view is using the input method, so there is nothing to hide.
    if (imm.isActive())
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static void showKeyboard(Context context, EditText editText)
  {
    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  public static void focusView(Context context, View view)
  {
    // Both flags are set so that requestFocus also succeeds in touch mode, where a view that is
    // only focusable is skipped.
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    hideKeyboard(context, view);
  }

  /**
   * Overload resolution picks this version over the View overload for EditText arguments; both
   * hide by window token.
   */
  public static void hideKeyboard(Context context, EditText editText)
  {
    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive())
      imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  public static void focusEditText(Context context, EditText editText)
  {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();
    showKeyboard(context, editText);
  }
}
