/*
 * Shows the sign-in streak from a SignDetailModel in the dialog_sign layout: the streak day count,
 * the next day's number and the integral text, with one of two images depending on whether the
 * streak is one day. The window is set to 80% of the default display's width, and the close icon
 * calls the listener and then dismisses.
 */
package com.dorbero.yungoutime.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.SignDetailModel;

public class SignDialog extends Dialog implements View.OnClickListener{
    private OnSignCloseListener listener;
    public SignDialog(Context context, SignDetailModel signDetailModel, OnSignCloseListener listener) {
        super(context, R.style.ServerDetailDialogStyle);
        this.listener = listener;
        View view = View.inflate(context, R.layout.dialog_sign, null);
        setContentView(view);
        ImageView closeIv = view.findViewById(R.id.dialog_sign_close_iv);
        ImageView oneDayIv = view.findViewById(R.id.dialog_sign_oneday_iv);
        ImageView dayIv = view.findViewById(R.id.dialog_sign_day_iv);
        TextView dayBeforeTv = view.findViewById(R.id.day_befor_tv);
        TextView dayLaterTv = view.findViewById(R.id.day_leter_tv);
        TextView daySignTv = view.findViewById(R.id.day_sign_tv);
        TextView integrationTv = view.findViewById(R.id.integration_oneday_tv);

        closeIv.setOnClickListener(this);

        // With a null model the layout's own texts and images stay as they are.
        if (signDetailModel != null) {
            int count = signDetailModel.getSerial_sign_day();
            // Only the images differ by case: count 1 shows dayIv with "1" and "2"; e.g. count 5
            // shows oneDayIv with "5" and "6".
            if (count == 1) {
                oneDayIv.setVisibility(View.GONE);
                dayIv.setVisibility(View.VISIBLE);
                // Concatenating with "" passes a String; setText with a bare int would look it up
                // as a string resource id.
                dayBeforeTv.setText("" + count);
                dayLaterTv.setText("2");
            }else {
                oneDayIv.setVisibility(View.VISIBLE);
                dayIv.setVisibility(View.GONE);
                dayBeforeTv.setText(""+ count);
                dayLaterTv.setText(""+ (count + 1));
            }
            daySignTv.setText(""+ count);
            integrationTv.setText(signDetailModel.getIntegral());
        }

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置dialog的宽度
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // Holds the display width in pixels, e.g. 1080 gives a dialog width of 864.
        float density = display.getWidth();
        wl.width = (int) (density * 0.8);
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sign_close_iv:
                listener.onSignCloseClick(v);
                this.dismiss();
                break;
        }

    }

    public interface OnSignCloseListener{
        void onSignCloseClick(View v);
    }
}
