/*
 * Handles JPush broadcasts by turning custom-message payloads into a forced logout with a login
 * warning or into a system notification, then routing taps on that notification to a screen.
 * handlePushMessage parses the JSON: code 200 runs the logout path, and code 201 calls
 * showNotification. showNotification builds a click intent that broadcasts
 * ACTION_RICHPUSH_CALLBACK carrying the message type as notifyKey plus a goods id, and onReceive's
 * last branch reads both back. That branch picks the goods detail screen, a MainActivity tab or
 * the splash screen, depending on the key and on isMainActivityRunning.
 */
package com.dorbero.yungoutime.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SplashActivity;
import com.dorbero.yungoutime.contract.impl.LogoutAction;
import com.dorbero.yungoutime.contract.InitContract;
import com.dorbero.yungoutime.utils.AppForegroundChecker;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.List;

public class JpushReceiver extends BroadcastReceiver {

    /**
     * Created on first use in showLoginWarning and reused for later warnings handled by the same
     * receiver instance.
     */
    private InitContract session = null;

    /**
     * Runs the logout action before opening MainActivity, so the main screen appears after the
     * session is already cleared.
     */
    private void showLoginWarning (){
        if (session == null){
            session = new LogoutAction();
        }
        // Runs on every warning, including when the session object was created earlier.
        session.init();
        /**跳转回主界面*/
        Intent intent = new Intent(AppContext.getContext(),MainActivity.class);
        /**以新任务启动*/
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MainActivity reads this same "index" extra key that the notification-tap routes fill
        // with a fragment name.
        intent.putExtra("index","IndianaFragment_show_loginwarn");
        // Starts from the application context rather than an activity, which is why the new-task
        // flag above is required.
        AppContext.getContext().startActivity(intent);
    }


    /**
     * notifyKey is both the PendingIntent request code and the notification id, so each message
     * type has at most one notification. For example, a type-4 push for goods A followed by one
     * for goods B replaces the first notification, and FLAG_UPDATE_CURRENT rewrites the stored
     * extras so a tap opens B.
     */
    private void showNotification(Context context, int notifyKey, String title, String content, String goods_id) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        //设置同时存在的push的条数。
        JPushInterface.setLatestNotificationNumber(context, 5);

        //点击push处理后的intent的设置
        Intent bIntent = new Intent();
        // onReceive reads these two extras back under the same keys when the notification is
        // tapped.
        bIntent.putExtra("notifyKey", notifyKey);
        bIntent.putExtra("goods_id",goods_id);
        /**设置点击事件*/
        bIntent.setAction(JPushInterface.ACTION_RICHPUSH_CALLBACK);
        // The intent names only an action, so the tap reaches receivers registered for
        // ACTION_RICHPUSH_CALLBACK; this receiver's last onReceive branch handles it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                notifyKey, bIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //创建Notification。
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.appicon)
                .setVibrate(new long[]{100,250,100,500})
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent).getNotification();


        // Flags are OR-ed in after building so the flags the builder already set are kept.
        notification.flags |= Notification.FLAG_AUTO_CANCEL; //FLAG_AUTO_CANCEL表明当通知被用户点击时，通知将被清除。
        notification.defaults |= Notification.DEFAULT_SOUND; //android设置默认通知音。
        //发送通知。
        notificationManager.notify(notifyKey, notification);
    }


    /**
     * Copies every entry of the bundle into the intent's extras; an empty bundle starts the
     * activity with no extras.
     */
    private void startActivityWithBundle(Context context, Class cls, Bundle bundle){
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //从广播启动activity需要新任务。
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A null or empty message is ignored. Malformed JSON makes fastjson's parseObject throw, and
     * the exception leaves onReceive.
     */
    private void handlePushMessage (Context context, String message){
        if (TextUtils.isEmpty(message)){
            return;
        } else {
            JSONObject jsonObject = JSON.parseObject(message);
            // getIntValue yields 0 when "code" is missing, so such a message matches no case and
            // nothing happens.
            int code = jsonObject.getIntValue("code");
            String jpush_msg = jsonObject.getString("msg");
            switch (code) {
                case 200:
                    //在前台且已登录时弹出提示。
                    boolean islogin = false; boolean isForeground = false;
                    /**判断是否在前台*/
                    isForeground = AppForegroundChecker.isAppInForeground(context);
                    // The warning shows only when the app is in the foreground and a member is
                    // logged in; otherwise a code-200 message is dropped without effect.
                    if (isForeground){
                        /**是否登录*/
                        if (!TextUtils.isEmpty(Config.memberId)){
                            islogin = true;
                        }
                        if (islogin){
                            showLoginWarning();
                        }
                    }
                    break;
                // A code-201 payload must carry an "info" object with title and content, and a
                // "data" object with a string "type".
                case 201:
                    /**取出自定义的消息内容JSONObject*/
                    JSONObject info = jsonObject.getJSONObject("info");
                    String title = info.getString("title"); String content = info.getString("content");
                    /**取出data*/
                    JSONObject data = (JSONObject) jsonObject.get("data");
                    // Stays empty for every type except "4", so taps on other types never carry a
                    // goods id.
                    String goods_id = "";
                    String type = data.getString("type");
                    // The type string is later passed through Integer.valueOf, which throws on
                    // non-numeric text. For example, type "4" gives notification id 4, and a tap
                    // on it is handled by case 4 in onReceive; types 2 and 3 get their own routes
                    // there. Any other number still shows a notification, but a tap on it matches
                    // no route.
                    switch (type){
                        case "4":
                            goods_id = data.getString("goods_id");
                            break;
                        case "2":
                        case "3":
                            break;
                    }
                    /**显示通知*/
                    showNotification(context, Integer.valueOf(type), title, content, goods_id);
                    break;
            }
        }
    }

    /**
     * Resolves the MainActivity component and reports true if it is the base activity of any of
     * the first 10 running tasks. It returns false if the component does not resolve or no listed
     * task starts with it.
     */
    public boolean isMainActivityRunning(Context context) {
        /**解析MainActivity组件*/
        Intent intent = new Intent(context,MainActivity.class);
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn != null) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo info : list){
                if (info.baseActivity.equals(cn)){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //处理接收到的广播
        Bundle bundle = intent.getExtras();
        /**获取当前的上下文中广播为action*/
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())){
            String regis_id = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
            String str_msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            handlePushMessage(context, str_msg);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())){

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(action)){
            // getInt yields 0 when the extra is absent, which matches no case, so the tap does
            // nothing.
            int key = bundle.getInt("notifyKey");
            switch (key){
                    // With MainActivity running and a goods id present, the goods detail screen
                    // opens; with MainActivity running but no id, MainActivity opens with no
                    // extras. With MainActivity not running, the app goes through SplashActivity
                    // instead.
                    case 4: {
                        String goods_id = bundle.getString("goods_id");
                        boolean ismain = false;
                        ismain = isMainActivityRunning(context);
                        if (ismain){
                            /**则直接打开详情页*/
                            String id = goods_id;
                            if (!TextUtils.isEmpty(id)){
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", id);
                                bundle1.putString("jumpBeforePage", "IndianaFragment");
                                startActivityWithBundle(context, GoodsDetailActivity.class, bundle1);
                            } else {
                                /**跳转回主界面*/
                                Bundle bundle2 = new Bundle();
                                startActivityWithBundle(context, MainActivity.class, bundle2);
                            }
                        } else {
                            Bundle bundle3 = new Bundle();
                            startActivityWithBundle(context, SplashActivity.class, bundle3);
                        }
                        break;
                    }
                // Opens MainActivity on the "IndianaFragment" index if it is already running;
                // otherwise it goes to the splash screen.
                case 2:
                    boolean ismain_notice = false;
                    ismain_notice = isMainActivityRunning(context);
                    if (ismain_notice){
                        /**跳转回主界面*/
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("index", "IndianaFragment");
                        startActivityWithBundle(context, MainActivity.class, bundle2);
                    } else {
                        Bundle bundle3 = new Bundle();
                        startActivityWithBundle(context, SplashActivity.class, bundle3);
                    }
                    break;
                // Same pattern as case 2, but with the "ProductCategoryFragment" index.
                case 3:
                    boolean ismain_delele = false;
                    ismain_delele = isMainActivityRunning(context);
                    if (ismain_delele){
                        /**跳转回主界面*/
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("index", "ProductCategoryFragment");
                        startActivityWithBundle(context, MainActivity.class, bundle2);
                    } else {
                        Bundle bundle3 = new Bundle();
                        startActivityWithBundle(context, SplashActivity.class, bundle3);
                    }
                    break;
            }

        }
    }
}
