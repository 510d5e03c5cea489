/*
 * Opens a member's personal page when a drawn-record winner name is tapped, passing the member id,
 * nickname, avatar and a fixed source-page tag.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorbero.yungoutime.activity.MineCenterActivity;
import com.dorbero.yungoutime.utils.AppContext;

class MemberClickListener implements View.OnClickListener {
    final IndianaRecordAdapter adapter;
    final String memberId;
    final String nickname;
    final String headImg;

    MemberClickListener(IndianaRecordAdapter adapter, String memberId, String nickname, String headImg) {
        this.adapter = adapter;
        this.memberId = memberId;
        this.nickname = nickname;
        this.headImg = headImg;
    }

    @Override
    public void onClick(View view) {
        // An empty member id makes the tap do nothing; nickname and avatar are passed even when
        // null or empty, under the keys member_id, nickename and head_img.
        if (!TextUtils.isEmpty(memberId)) {
            Intent mIntent = new Intent(AppContext.getContext(),MineCenterActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("member_id", memberId);
            mBundle.putString("nickename", nickname);
            mBundle.putString("head_img", headImg);
            mBundle.putString("jumpBeforePage","IndianaRecordHasAnnounceFragment");
            mIntent.putExtras(mBundle);
            adapter.context.startActivity(mIntent);
        }
    }
}
