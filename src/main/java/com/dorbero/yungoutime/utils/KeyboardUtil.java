package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil
{
  public static void hideKeyboard(Context paramContext, View paramView)
  {
    // "input_method" is the input method service name.
    InputMethodManager localInputMethodManager = (InputMethodManager)paramContext.getSystemService("input_method");
    if (localInputMethodManager.isActive())
      localInputMethodManager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
  }

  public static void showKeyboard(Context paramContext, EditText paramEditText)
  {
    InputMethodManager localInputMethodManager = (InputMethodManager)paramContext.getSystemService("input_method");
    // Flag 2 is SHOW_FORCED. The toggle then asks again with a forced show and an implicit-only
    // hide.
    localInputMethodManager.showSoftInput(paramEditText, 2);
    localInputMethodManager.toggleSoftInput(2, 1);
  }

  /**
   * Gives this view focus, then hides the keyboard using its window token.
   */
  public static void focusView(Context paramContext, View paramView)
  {
    paramView.setFocusable(true);
    paramView.setFocusableInTouchMode(true);
    paramView.requestFocus();
    hideKeyboard(paramContext, paramView);
  }

  public static void hideKeyboard(Context paramContext, EditText paramEditText)
  {
    InputMethodManager localInputMethodManager = (InputMethodManager)paramContext.getSystemService("input_method");
    if (localInputMethodManager.isActive())
      localInputMethodManager.hideSoftInputFromWindow(paramEditText.getWindowToken(), 0);
  }

  /**
   * Focus is requested first because showSoftInput acts on the view that holds focus.
   */
  public static void focusEditText(Context paramContext, EditText paramEditText)
  {
    paramEditText.setFocusable(true);
    paramEditText.setFocusableInTouchMode(true);
    paramEditText.requestFocus();
    showKeyboard(paramContext, paramEditText);
  }
}
