/*
 * Drives the look of a five-tab bottom bar. selectTabById marks one tab as current: its frame
 * becomes unclickable, its icon switches to the "_point" drawable and its label gets the pressed
 * color. The other four tabs go back to clickable, plain icons and the normal color. selectTabAt
 * maps positions 0 to 4 onto the same frame ids, so selecting by index or by view id gives the
 * same result. The fifteen views are passed in once through the constructor and kept for the
 * object's life.
 */
package com.dorbero.yungoutime.contract.impl;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.ItemCountListener;
import com.dorbero.yungoutime.utils.AppContext;

public class BottomTabs implements ItemCountListener {

    /**
     * Clickability of these frames is toggled so that the tab already shown stops reacting to taps
     * until another tab is chosen.
     */
    private FrameLayout indianaTab;
    private FrameLayout productTab;
    private FrameLayout announceTab;
    private FrameLayout cartTab;
    private FrameLayout mineTab;
    /**
     * Each icon swaps between a plain drawable and its "_point" variant depending on whether its
     * tab is the selected one.
     */
    private ImageView indianaIcon;
    private ImageView productIcon;
    private ImageView announceIcon;
    private ImageView cartIcon;
    private ImageView mineIcon;
    /**
     * Labels take pressedTextColor when their tab is selected and normalTextColor otherwise.
     */
    private TextView indianaLabel;
    private TextView productLabel;
    private TextView announceLabel;
    private TextView cartLabel;
    private TextView mineLabel;
    /**
     * Both colors are resolved once, when the object is built, so AppContext must already hold a
     * context at that point; the values are cached and never re-read.
     */
    private int pressedTextColor = AppContext.getContext().getResources().getColor(
            R.color.main_activity_bottom_press_textcolor);
    private int normalTextColor = AppContext.getContext().getResources().getColor(
            R.color.main_activity_bottom_textcolor);

    /**
     * Views are stored exactly as given with no null checks, so a null argument only shows up
     * later as a failure inside selectTabById.
     */
    public BottomTabs(FrameLayout indianaTab, FrameLayout productTab, FrameLayout announceTab,
                      FrameLayout cartTab, FrameLayout mineTab, ImageView indianaIcon,
                      ImageView productIcon, ImageView announceIcon, ImageView cartIcon,
                      ImageView mineIcon, TextView indianaLabel, TextView productLabel,
                      TextView announceLabel, TextView cartLabel, TextView mineLabel) {
        this.indianaTab = indianaTab;
        this.productTab = productTab;
        this.announceTab = announceTab;
        this.cartTab = cartTab;
        this.mineTab = mineTab;
        this.indianaIcon = indianaIcon;
        this.productIcon = productIcon;
        this.announceIcon = announceIcon;
        this.cartIcon = cartIcon;
        this.mineIcon = mineIcon;
        this.indianaLabel = indianaLabel;
        this.productLabel = productLabel;
        this.announceLabel = announceLabel;
        this.cartLabel = cartLabel;
        this.mineLabel = mineLabel;
    }

    @Override
    public void selectTabById(int id) {
        switch (id) {
            // Indiana tab selected: only its frame turns unclickable and only its icon and label
            // are highlighted.
            case R.id.fl_indiana:
                indianaTab.setClickable(false);

                productTab.setClickable(true);
                announceTab.setClickable(true);
                cartTab.setClickable(true);
                mineTab.setClickable(true);

                indianaIcon.setImageResource(R.mipmap.home_bottom_indiana_point);

                productIcon.setImageResource(R.mipmap.home_bottom_goods);

                announceIcon.setImageResource(R.mipmap.home_bottom_latest);

                cartIcon.setImageResource(R.mipmap.home_bottom_shopping);

                mineIcon.setImageResource(R.mipmap.home_bottom_me);


                indianaLabel.setTextColor(pressedTextColor);
                productLabel.setTextColor(normalTextColor);
                announceLabel.setTextColor(normalTextColor);
                cartLabel.setTextColor(normalTextColor);
                mineLabel.setTextColor(normalTextColor);
                break;
            // Product category tab selected; the other four are reset to their normal state.
            case R.id.fl_productcategory:
                indianaTab.setClickable(true);

                productTab.setClickable(false);

                announceTab.setClickable(true);
                cartTab.setClickable(true);
                mineTab.setClickable(true);

                indianaIcon.setImageResource(R.mipmap.home_bottom_indiana);

                productIcon.setImageResource(R.mipmap.home_bottom_goods_point);

                announceIcon.setImageResource(R.mipmap.home_bottom_latest);

                cartIcon.setImageResource(R.mipmap.home_bottom_shopping);

                mineIcon.setImageResource(R.mipmap.home_bottom_me);


                indianaLabel.setTextColor(normalTextColor);
                productLabel.setTextColor(pressedTextColor);
                announceLabel.setTextColor(normalTextColor);
                cartLabel.setTextColor(normalTextColor);
                mineLabel.setTextColor(normalTextColor);
                break;
            // Latest announce tab selected; the other four are reset to their normal state.
            case R.id.fl_lastannounce:
                indianaTab.setClickable(true);

                productTab.setClickable(true);

                announceTab.setClickable(false);
                cartTab.setClickable(true);
                mineTab.setClickable(true);

                indianaIcon.setImageResource(R.mipmap.home_bottom_indiana);

                productIcon.setImageResource(R.mipmap.home_bottom_goods);

                announceIcon.setImageResource(R.mipmap.home_bottom_latest_point);

                cartIcon.setImageResource(R.mipmap.home_bottom_shopping);

                mineIcon.setImageResource(R.mipmap.home_bottom_me);


                indianaLabel.setTextColor(normalTextColor);
                productLabel.setTextColor(normalTextColor);
                announceLabel.setTextColor(pressedTextColor);
                cartLabel.setTextColor(normalTextColor);
                mineLabel.setTextColor(normalTextColor);
                break;
            // Shopping cart tab selected; the other four are reset to their normal state.
            case R.id.fl_shoppingcart:
                indianaTab.setClickable(true);

                productTab.setClickable(true);

                announceTab.setClickable(true);
                cartTab.setClickable(false);
                mineTab.setClickable(true);

                indianaIcon.setImageResource(R.mipmap.home_bottom_indiana);

                productIcon.setImageResource(R.mipmap.home_bottom_goods);

                announceIcon.setImageResource(R.mipmap.home_bottom_latest);

                cartIcon.setImageResource(R.mipmap.home_bottom_shopping_point);

                mineIcon.setImageResource(R.mipmap.home_bottom_me);


                indianaLabel.setTextColor(normalTextColor);
                productLabel.setTextColor(normalTextColor);
                announceLabel.setTextColor(normalTextColor);
                cartLabel.setTextColor(pressedTextColor);
                mineLabel.setTextColor(normalTextColor);
                break;
            // Mine tab selected; the other four are reset to their normal state.
            case R.id.fl_ll_mine:
                indianaTab.setClickable(true);

                productTab.setClickable(true);

                announceTab.setClickable(true);
                cartTab.setClickable(true);
                mineTab.setClickable(false);

                indianaIcon.setImageResource(R.mipmap.home_bottom_indiana);

                productIcon.setImageResource(R.mipmap.home_bottom_goods);

                announceIcon.setImageResource(R.mipmap.home_bottom_latest);

                cartIcon.setImageResource(R.mipmap.home_bottom_shopping);

                mineIcon.setImageResource(R.mipmap.home_bottom_me_point);


                indianaLabel.setTextColor(normalTextColor);
                productLabel.setTextColor(normalTextColor);
                announceLabel.setTextColor(normalTextColor);
                cartLabel.setTextColor(normalTextColor);
                mineLabel.setTextColor(pressedTextColor);
                break;
            default:
                break;
        }
    }

    @Override
    public void selectTabAt(int position) {
        switch (position) {
            case 0:
                selectTabById(R.id.fl_indiana);
                break;
            case 1:
                selectTabById(R.id.fl_productcategory);
                break;
            case 2:
                selectTabById(R.id.fl_lastannounce);
                break;
            case 3:
                selectTabById(R.id.fl_shoppingcart);
                break;
            case 4:
                selectTabById(R.id.fl_ll_mine);
                break;
            default:
                break;
        }
    }
}
