// Stand-in for the SwiftPass payment plug-in (not served on Maven Central): a billing stand-in
// that always answers unpaid. a(activity, order) starts this activity for a result; it returns at
// once with extra "resultCode" = "fail" (never "success"). Must be declared in the manifest.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.switfpass.pay.a.b;

public class PayPlugin extends Activity {
    static final int REQUEST_PAY = 0x5F7;

    public static void a(Activity activity, b order) {
        Intent intent = new Intent(activity, PayPlugin.class);
        intent.putExtra("order_info", order.getOrderInfo());
        intent.putExtra("app_id", order.getAppId());
        activity.startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("resultCode", "fail");
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
