/*
 * Keeps one shared instance that checks a payment request, files its callback under a generated
 * serial id and starts PayMainActivity with that id, the payment data and the way code. Payment
 * screens report back through dispatchResult with the same id. dispatchResult removes the callback
 * before calling it, so each callback fires at most once. A request that fails the checks is
 * answered at once with code 210 or 211 and starts no screen.
 */
package com.teldatro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.teldatro.sdk.util.Logger;
import com.teldatro.sdk.activity.PayMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <br> ClassName:   PayManager
 * <br> Description: 支付管理类
 */
public class PayManager {

    private static PayManager instance = null;
    private final String TAG = getClass().getSimpleName();
    /**
     * Maps serial id to callback. It is concurrent because results may arrive from the Alipay
     * worker thread or from the UI thread.
     */
    private ConcurrentHashMap<String, PayCallback> callbacks = null;

    public interface PayCallback {
        void onResult(int resultCode, String resultMsg);
    }

    // 私有构造器
    private PayManager() {
        callbacks = new ConcurrentHashMap<>();
    }

    // getInstance()获取PayManager单例
    public static synchronized PayManager getInstance() {
        if (instance == null) instance = new PayManager();
        return instance;
    }

    // 校验支付方式
    private boolean isSupportedPayWay(String payWay) {
        // pay has already rejected an empty way, so payWay is non-null here.
        return payWay.equals("101") ||
                payWay.equals("102") ||
                payWay.equals("103") ||
                payWay.equals("106") ||
                payWay.equals("104");
    }

    // 生成流水号：时间戳拼接随机数，截取前18位
    private String generateSerialId() {
        String key = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        String price = new Random().nextInt() + "";
        // The id is the fourteen timestamp digits followed by the first four characters of the
        // random int's text. For example, a random value of -123456 appends "-123".
        return (key + price).substring(0, 18);
    }

    // 发起支付
    public void pay(Activity activity, String payInfo, String payWay, PayCallback callback) {
        Logger.log(TAG, "pay_info:" + payInfo + "\npay_Way:" + payWay);
        if (activity == null || TextUtils.isEmpty(payInfo) || TextUtils.isEmpty(payWay)) {
            if (callback != null) callback.onResult(210, "支付信息不完善");
        } else {
            if (!isSupportedPayWay(payWay)) {
                if (callback != null) callback.onResult(211, "支付方式不存在");
            } else {
                String key = generateSerialId();
                // A null callback is not stored, so later dispatches for this id find nothing and
                // do nothing.
                if (callback != null) callbacks.put(key, callback);
                Intent intent = new Intent(activity, PayMainActivity.class);
                intent.putExtra("serial_id", key);
                intent.putExtra("pay_info", payInfo);
                intent.putExtra("pay_way", payWay);
                activity.startActivity(intent);
            }
        }
    }

    // 处理支付结果
    public void dispatchResult(String key, int resultCode, String resultMsg) {
        Logger.log(TAG, "callback_key:" + key + "\ncallback_code:" + resultCode + "\ncallback_msg:" + resultMsg);
        if (callbacks != null && !TextUtils.isEmpty(key) && callbacks.containsKey(key)) {
            PayCallback callback = callbacks.remove(key);
            if (callback != null) callback.onResult(resultCode, resultMsg);
        }
    }

}
