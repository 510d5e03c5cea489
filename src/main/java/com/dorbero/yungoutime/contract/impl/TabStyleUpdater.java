/*
 * Highlights the selected sort tab. For each of four tab layout ids, it gives that tab's text the
 * pressed color and the other three the normal color, so one tab stands out after each call.
 * Colors are read from the context's resources on every call. An id outside the four changes
 * nothing.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.ItemViewBinder;

public class TabStyleUpdater implements ItemViewBinder {

    @Override
    public void selectSortTab(Context context, int checkedLayoutId, TextView itemSentimentTextView,
                         TextView itemLastestTextView, TextView itemProgressTextView, TextView itemPriceTextView,
                         ImageView dirImage) {
        // checkedLayoutId is matched against the tabs' layout ids, not against the text views
        // passed in.
        switch (checkedLayoutId) {
            case R.id.ll_sentiment:
                itemSentimentTextView.setTextColor(context.getResources().getColor(R.color.indiana_fragment_listtitle_press_textcolor));
                itemLastestTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemProgressTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemPriceTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                // Selecting sentiment, lastest or progress sets the direction icon to
                // home_icon_price.
                dirImage.setImageResource(R.mipmap.home_icon_price);
                break;
            case R.id.ll_lastest:
                itemSentimentTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemLastestTextView.setTextColor(context.getResources().getColor(R.color.indiana_fragment_listtitle_press_textcolor));
                itemProgressTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemPriceTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                dirImage.setImageResource(R.mipmap.home_icon_price);
                break;
            case R.id.ll_progress:
                itemSentimentTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemLastestTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemProgressTextView.setTextColor(context.getResources().getColor(R.color.indiana_fragment_listtitle_press_textcolor));
                itemPriceTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                dirImage.setImageResource(R.mipmap.home_icon_price);
                break;
            case R.id.ll_price:
                itemSentimentTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemLastestTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemProgressTextView.setTextColor(context.getResources().getColor(R.color.widget_mytitle_cancle_textcolor));
                itemPriceTextView.setTextColor(context.getResources().getColor(R.color.indiana_fragment_listtitle_press_textcolor));
                // Selecting price leaves dirImage untouched, so it keeps whatever image it already
                // shows.
                break;
            default:
                break;
        }
    }
}
