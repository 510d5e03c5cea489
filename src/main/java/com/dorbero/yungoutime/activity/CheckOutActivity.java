/*
 * Shows the loginwarn_dialog layout as a full activity whose OK button is handled by
 * CheckOutClickListener, and turns the back key into moving the task to the background.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;

public class CheckOutActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loginwarn_dialog);
        Button ok = this.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new CheckOutClickListener(this));


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // With false, the task only moves if this activity is its root; the key is consumed
            // either way.
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
