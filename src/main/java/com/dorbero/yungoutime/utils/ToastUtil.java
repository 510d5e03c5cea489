package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast is reused, so rapid calls replace its text instead of queuing new toasts. It keeps the
 * first Context, and duration 0 is short.
 */
public class ToastUtil
{
  private static Toast toast;

  public static void showToast(Context paramContext, int paramInt)
  {
    if (toast == null)
      toast = Toast.makeText(paramContext, paramInt, 0);
    else
      toast.setText(paramInt);
    toast.show();
  }

  public static void showToast(Context paramContext, String paramString)
  {
    if (toast == null)
      toast = Toast.makeText(paramContext, paramString, 0);
    else
      toast.setText(paramString);
    toast.show();
  }
}
