/*
 * Contract for writing a win-notice model's entries into a caller-supplied TextView.
 */
package com.dorbero.yungoutime.view;

import android.content.Context;
import android.widget.TextView;

import com.dorbero.yungoutime.model.IndianaWinNoticeModel;

public interface WinNoticeBinder {

    void bindWinNotice(Context context, IndianaWinNoticeModel model, TextView textView);

}
