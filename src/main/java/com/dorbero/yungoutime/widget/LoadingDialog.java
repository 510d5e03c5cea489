/*
 * Builds an AlertDialog with only a positive button and passes that button's view to the listener
 * when it is clicked; AlertDialog then dismisses the dialog.
 */
package com.dorbero.yungoutime.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Tells the user something with a title, a message and a single OK button, whose click goes to
 * the listener.
 */
public class LoadingDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private OkDialogListener listener;

    public LoadingDialog(Context context, int titleId, int messageId, int okTextId, OkDialogListener listener) {
        // Resolves the message id and delegates, so both constructors build the same dialog.
        this(context, titleId, context.getString(messageId), okTextId, listener);
    }

    public LoadingDialog(Context context, int titleId, String message, int okTextId, OkDialogListener listener) {
        super(context);
        this.listener = listener;
        setTitle(titleId);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(okTextId), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is set, so which is always that one; listener must not be null.
        listener.onClick(getButton(which));
    }

    public interface OkDialogListener {
        void onClick(View v);
    }
}
