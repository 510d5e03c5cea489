/*
 * Keeps at most one spinner ProgressDialog in the static field dialog. showDialog creates and
 * shows a dialog only when none is tracked. dismissDialog, or a user cancel through
 * CancelListener, clears the field so the next showDialog can create another.
 */
package com.dorbero.yungoutime.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil
{
  static ProgressDialog dialog;

  public static void dismissDialog()
  {
    if (dialog != null)
    {
      dialog.dismiss();
      dialog = null;
    }
  }

  public static void showDialog(Context context, int messageRes)
  {
    if (dialog == null)
    {
      dialog = new ProgressDialog(context);
      dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      dialog.setMessage(context.getResources().getString(messageRes));
      // Only outside touches are blocked, so the back key can still cancel. This overload
      // registers no cancel listener, so dialog stays set until dismissDialog is called.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
    }
  }

  public static void showDialog(Context context, int messageRes, Callback callback)
  {
    if (dialog == null)
    {
      dialog = new ProgressDialog(context);
      dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      dialog.setMessage(context.getResources().getString(messageRes));
      dialog.setOnCancelListener(new CancelListener(callback));
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
    }
  }

  public static abstract interface Callback
  {
    public abstract void onCancel();
  }
}
