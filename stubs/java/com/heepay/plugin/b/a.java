// Stand-in for the Heepay payment plug-in (not served on Maven Central): a billing stand-in that
// always answers unpaid. a(activity, orderInfo) starts this activity for a result; it returns at
// once with result code 4128 and extra "respCode" = "-1" (never "01", paid). Must be declared in
// the manifest.
package com.heepay.plugin.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class a extends Activity {
    static final int RESULT_PAY = 4128;
    static final int REQUEST_PAY = 0x4E9;

    public static void a(Activity activity, String orderInfo) {
        Intent intent = new Intent(activity, a.class);
        intent.putExtra("order_info", orderInfo);
        activity.startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("respCode", "-1");
        setResult(RESULT_PAY, data);
        finish();
    }
}
