/*
 * Shows the dialog_new_pack layout in a dialog with an optional text; tapping the close icon calls
 * the listener and then dismisses the dialog.
 */
package com.dorbero.yungoutime.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;

public class NewPackDialog extends Dialog implements View.OnClickListener{
    private OnDialogCloseListener listener;
    public NewPackDialog(Context context, String textString, OnDialogCloseListener listener) {
        super(context, R.style.ServerDetailDialogStyle);
        this.listener = listener;
        View view = View.inflate(context, R.layout.dialog_new_pack, null);
        setContentView(view);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        TextView textTv = view.findViewById(R.id.dialog_text_tv);
        closeIv.setOnClickListener(this);
        // A null text keeps whatever the layout defines.
        if (textString != null) {
            textTv.setText(textString);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener in the constructor.
        switch ( v.getId()) {
            case R.id.close_iv:
                // The listener runs before dismiss, while the dialog is still showing.
                listener.onCloseClick(v);
                this.dismiss();
                break;
        }

    }

    public interface OnDialogCloseListener{
        void onCloseClick(View v);
    }
}
