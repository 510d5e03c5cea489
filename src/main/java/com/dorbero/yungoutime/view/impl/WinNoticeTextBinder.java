/*
 * Turns each usable winner entry of the model into a congratulation sentence, with the name
 * coloured through SpanUtil. It concatenates the sentences in list order and shows the result in
 * the TextView. A null model, a null list or no usable entry leaves the TextView untouched.
 */
package com.dorbero.yungoutime.view.impl;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.IndianaWinNoticeModel;
import com.dorbero.yungoutime.utils.SpanUtil;
import com.dorbero.yungoutime.view.WinNoticeBinder;

import java.util.ArrayList;
import java.util.List;

public class WinNoticeTextBinder implements WinNoticeBinder {

    @Override
    public void bindWinNotice(Context context, IndianaWinNoticeModel model, TextView textView) {
        if (model != null) {
            List<IndianaWinNoticeModel.WinNoticeListBean> data = model.getData();
            if (data != null) {
                List<CharSequence> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    IndianaWinNoticeModel.WinNoticeListBean winNoticeListBean = data.get(i);
                    if (winNoticeListBean != null) {
                        // The display name falls back from nickname to phone. When both are empty
                        // it stays empty, and the check below drops the entry.
                        String nickename = winNoticeListBean.getNickename();
                        String phone = winNoticeListBean.getPhone();
                        if (TextUtils.isEmpty(nickename)) {
                            if (!TextUtils.isEmpty(phone)) {
                                nickename = phone;
                            } else {
                                nickename = "";
                            }
                        }
                        String gift_name = winNoticeListBean.getGift_name();
                        if (!TextUtils.isEmpty(nickename) && !TextUtils.isEmpty(gift_name)) {
                            // The name starts after the two-character 恭喜 prefix, so indexes 2 and
                            // length + 2 bracket it; a three-character name spans 2 to 5. The
                            // trailing spaces separate entries once they are joined.
                            CharSequence noticeText = SpanUtil.colorText("恭喜" + nickename + "获得" + gift_name + "              ", R.color.cmomon_auxiliary_color, 2, nickename.length() + 2);
                            list.add(noticeText);
                        }
                    }
                }
                if (list != null && list.size() > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(list.get(i));
                    }
                    textView.setText(builder);
                    // Selecting the view is what lets a TextView set to marquee ellipsizing start
                    // scrolling the joined text.
                    textView.setSelected(true);
                }
            }
        }
    }


}
