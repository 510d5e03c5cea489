package com.dorbero.yungoutime.widget;

import android.content.Context;

/**
 * Reports a finished exchange. Only its OK button closes it, so the listener always runs.
 */
public class ExchangeFSuccessDialog extends LoadingDialog {

    public ExchangeFSuccessDialog(Context context, int titleId, int messageId, int okTextId, OkDialogListener listener) {
        super(context, titleId, messageId, okTextId, listener);
        setCancelable(false);
    }
}
