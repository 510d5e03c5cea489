package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast is reused, so rapid calls replace its text instead of queuing new toasts. It keeps the
 * first Context.
 */
public class ToastUtil
{
  private static Toast toast;

  public static void showToast(Context context, int textRes)
  {
    if (toast == null)
      toast = Toast.makeText(context, textRes, Toast.LENGTH_SHORT);
    else
      toast.setText(textRes);
    toast.show();
  }

  public static void showToast(Context context, String text)
  {
    if (toast == null)
      toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    else
      toast.setText(text);
    toast.show();
  }
}
