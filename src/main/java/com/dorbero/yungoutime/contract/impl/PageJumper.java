/*
 * Opens a screen for a link whose type and target arrive as strings. For in-app links, url is
 * compared with fixed keys in order, and the first match starts one activity with its extras.
 * MainActivity tabs are chosen by the "index" extra, and web pages by a "pageSettingUrl" key plus
 * a title string resource. Detail and category pages take an id from the text after a prefix.
 * Intents are built on the application context but started through the context passed to the
 * constructor.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.DiscoverActivity;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.OneHundredActivity;
import com.dorbero.yungoutime.activity.RecruitPartnerActivity;
import com.dorbero.yungoutime.activity.SettingActicity;
import com.dorbero.yungoutime.activity.SignEveryDayActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.activity.WebOutActivity;
import com.dorbero.yungoutime.contract.QueryContract;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

/**
 * Routes a configured link to a screen. With linkType "0", url is an external URL. With
 * "1", url is an in-app page key. Any other type or unknown key opens nothing.
 */
public class PageJumper implements QueryContract {

    /**
     * Starts every activity; the intents themselves are built from AppContext.
     */
    private Context context;

    public PageJumper(Context context) {
        this.context = context;
    }

    /**
     * Shared launcher for the login-gated pages; a null bundle starts the activity with no extras.
     */
    private void startActivityWithBundle(Class activityClass, Bundle bundle) {
        // Built for whatever activityClass is passed, including LoginActivity and the other gated
        // pages.
        Intent jumpToSettingIntent = new Intent(AppContext.getContext(), activityClass);
        if (bundle != null) {
            jumpToSettingIntent.putExtras(bundle);
        }
        context.startActivity(jumpToSettingIntent);
    }

    /**
     * title is only read by the someclassfiypage route. With linkType "1", url
     * must be non-null if none of the fixed keys before the prefix checks match.
     */
    @Override
    public void openLink(String linkType, String url, String title) {
        // equals is called on the literals, so a null linkType matches neither branch and opens
        // nothing.
        if ("0".equals(linkType)) {
            //跳转到外部链接
            Intent webIntent = new Intent(AppContext.getContext(), WebOutActivity.class);
            Bundle data = new Bundle();
            // url goes to WebOutActivity unchanged under the "url" key.
            data.putString("url", url);
            webIntent.putExtras(data);
            context.startActivity(webIntent);
        } else if ("1".equals(linkType)) {
            //跳转到apk内部地址或链接
            if ("memberpage".equals(url)) {
                //跳转到我的地址
                Intent mineIntent = new Intent(AppContext.getContext(), MainActivity.class);
                // Each tab key opens MainActivity with a fragment name in "index": memberpage
                // gives MineFragment, indexpage IndianaFragment, classfiypage
                // ProductCategoryFragment and cartpage ShoppingCartFragment.
                mineIntent.putExtra("index", "MineFragment");
                context.startActivity(mineIntent);
            } else if ("indexpage".equals(url)) {
                //跳转到首页
                Intent homeIntent = new Intent(AppContext.getContext(), MainActivity.class);
                homeIntent.putExtra("index", "IndianaFragment");
                context.startActivity(homeIntent);
            } else if ("classfiypage".equals(url)) {
                //跳转到分类地址
                Intent classifyIntent = new Intent(AppContext.getContext(), MainActivity.class);
                classifyIntent.putExtra("index", "ProductCategoryFragment");
                context.startActivity(classifyIntent);
            } else if ("cartpage".equals(url)) {
                //跳转到购物车
                Intent cartIntent = new Intent(AppContext.getContext(), MainActivity.class);
                cartIntent.putExtra("index", "ShoppingCartFragment");
                context.startActivity(cartIntent);
            } else if ("strategypage".equals(url)) {
                //跳转到攻略详情页
                Intent strategyIntent = new Intent(AppContext.getContext(), WebActivity.class);
                Bundle data = new Bundle();
                // Web pages are named by a settings key and titled by a string resource id;
                // jumpBeforePage, wherever this class sets it, is the literal IndianaFragment.
                data.putString("pageSettingUrl", "indiana_strategy_page");
                data.putString("jumpBeforePage", "IndianaFragment");
                data.putInt("middleTitle", R.string.indiana_fragment_fuc_strategy_text);
                strategyIntent.putExtras(data);
                context.startActivity(strategyIntent);
            } else if (url.contains("detailspage/")) {
                //跳转到商品详情页
                String substring = url.substring("detailspage/".length());
                // A bare "detailspage/" leaves an empty id, and nothing is opened.
                if (!TextUtils.isEmpty(substring)) {
                    //跳转到商品详情页
                    Intent detailIntent = new Intent(AppContext.getContext(), GoodsDetailActivity.class);
                    Bundle data = new Bundle();
                    data.putString("id", substring);
                    data.putString("jumpBeforePage", "IndianaFragment");
                    detailIntent.putExtras(data);
                    context.startActivity(detailIntent);
                }
            } else if (url.contains("someclassfiypage/")) {
                //跳转到某一类别商品页面
                String substring = url.substring("someclassfiypage/".length());
                if (!TextUtils.isEmpty(substring)) {
                    Intent someclassfiypageIntent = new Intent(AppContext.getContext(), OneHundredActivity.class);
                    Bundle data = new Bundle();
                    // title is sent as the category name and the suffix as its id.
                    data.putString("name", title);
                    data.putString("id", substring);
                    data.putString("jumpBeforePage", "IndianaFragment");
                    someclassfiypageIntent.putExtras(data);
                    context.startActivity(someclassfiypageIntent);
                }
            } else if ("settingpage".equals(url)) {
                //跳转到设置地址
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    Bundle data = new Bundle();
                    // From here on, each page needs a non-empty Config.memberId. An empty one
                    // opens LoginActivity with no extras instead.
                    data.putString("member_id", Config.memberId);
                    // settingpage passes the current member id to SettingActicity under
                    // "member_id".
                    startActivityWithBundle(SettingActicity.class, data);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("faqpage".equals(url)) {
                //跳转到常见问题
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    Bundle data = new Bundle();
                    // faqpage uses the same WebActivity extras as the strategy page, with its own
                    // settings key and title.
                    data.putString("pageSettingUrl", "faq_page");
                    data.putString("jumpBeforePage", "IndianaFragment");
                    data.putInt("middleTitle", R.string.setting_activity_title_middle_text_08);
                    startActivityWithBundle(WebActivity.class, data);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("rechargpage".equals(url)) {
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    startActivityWithBundle(SettingActicity.class, null);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("signpage".equals(url)) {
                //跳转到签到赚钱
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    Bundle data = new Bundle();
                    // The sign page also receives the member id under "member_id".
                    data.putString("member_id", Config.memberId);
                    startActivityWithBundle(SignEveryDayActivity.class, data);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("findpage".equals(url)) {
                //跳转到发现页面
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    startActivityWithBundle(DiscoverActivity.class, null);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("freeshoppingpage".equals(url)) {
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    Bundle data = new Bundle();
                    // freeshoppingpage and videopage differ from the faq page only in settings key
                    // and title resource.
                    data.putString("pageSettingUrl", "free_page");
                    data.putString("jumpBeforePage", "IndianaFragment");
                    data.putInt("middleTitle", R.string.free_indiana_activity_title_middle_text);
                    startActivityWithBundle(WebActivity.class, data);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("videopage".equals(url)) {
                //跳转到视频专区
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    Bundle data = new Bundle();
                    data.putString("pageSettingUrl", "video_page");
                    data.putString("jumpBeforePage", "IndianaFragment");
                    data.putInt("middleTitle", R.string.discover_activity_item_next_text02);
                    startActivityWithBundle(WebActivity.class, data);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("recruitpage".equals(url)) {
                //跳转到招聘合伙人
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    startActivityWithBundle(RecruitPartnerActivity.class, null);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            } else if ("invitefriendpage".equals(url)) {
                //跳转到邀请好友
                if (!TextUtils.isEmpty(Config.memberId)) {
                    //用户登录了,允许跳转
                    startActivityWithBundle(InviteActivity.class, null);
                } else {
                    startActivityWithBundle(LoginActivity.class, null);
                }
            }
        }
    }
}
