package com.dorbero.yungoutime.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Asks the user to confirm an action: a title, a message, a confirm button and a cancel button.
 * Only the confirm button reaches the listener; either button closes the dialog.
 */
public class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private ConfirmListener listener;

    public ConfirmDialog(Context context, int titleId, int messageId, int confirmTextId, int cancelTextId, ConfirmListener listener) {
        this(context, titleId, context.getString(messageId), confirmTextId, cancelTextId, listener);
    }

    public ConfirmDialog(Context context, int titleId, String message, int confirmTextId, int cancelTextId, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        setTitle(titleId);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(confirmTextId), this);
        setButton(BUTTON_NEGATIVE, context.getString(cancelTextId), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            listener.onConfirm(getButton(which));
        }
    }

    public interface ConfirmListener {
        void onConfirm(View v);
    }
}
