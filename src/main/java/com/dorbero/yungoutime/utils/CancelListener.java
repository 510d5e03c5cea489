/*
 * Passes a user cancel of the progress dialog on to the caller's callback. It clears the shared
 * ProgressUtil.dialog first, so a later showDialog builds a fresh dialog.
 */
package com.dorbero.yungoutime.utils;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener
{
  final ProgressUtil.Callback callback;

  CancelListener(ProgressUtil.Callback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface)
  {
    ProgressUtil.dialog = null;
    this.callback.onCancel();
  }
}
