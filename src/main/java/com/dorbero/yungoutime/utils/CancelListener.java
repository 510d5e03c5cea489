package com.dorbero.yungoutime.utils;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener
{
  final ProgressUtil.Callback callback;

  CancelListener(ProgressUtil.Callback paramCallback)
  {
    this.callback = paramCallback;
  }

  @Override
  public void onCancel(DialogInterface paramDialogInterface)
  {
    // Cleared before the callback so the callback can show a new dialog.
    ProgressUtil.dialog = null;
    this.callback.onCancel();
  }
}
