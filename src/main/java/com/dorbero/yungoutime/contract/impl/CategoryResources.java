/*
 * Holds two parallel twelve-entry tables for the product category grid, one of icon drawables and
 * one of title strings, paired by index.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.Dismissible;

public class CategoryResources implements Dismissible {
    /**
     * Order matters: index 0 pairs with text01 in categoryTitles, and so on up to index 11 with
     * text12. Adding or removing a category needs the same change in both arrays.
     */
    private int[] categoryIcons = new int[]{
            R.mipmap.classify_icon_ten,
            R.mipmap.classify_icon_bai,
            R.mipmap.classify_icon_purchasing,
            R.mipmap.classify_icon_estate,
            R.mipmap.classify_icon_car,
            R.mipmap.classify_icon_phone,
            R.mipmap.classify_icon_appliance,
            R.mipmap.classify_icon_jewelry,
            R.mipmap.classify_icon_watch,
            R.mipmap.classify_icon_makeup,
            R.mipmap.classify_icon_food,
            R.mipmap.classify_icon_other
    };
    /**
     * These are string resource ids, not text, and must be resolved through Resources before they
     * are shown.
     */
    private int[] categoryTitles = new int[]{
            R.string.productcategory_fragment_item_text01,
            R.string.productcategory_fragment_item_text02,
            R.string.productcategory_fragment_item_text03,
            R.string.productcategory_fragment_item_text04,
            R.string.productcategory_fragment_item_text05,
            R.string.productcategory_fragment_item_text06,
            R.string.productcategory_fragment_item_text07,
            R.string.productcategory_fragment_item_text08,
            R.string.productcategory_fragment_item_text09,
            R.string.productcategory_fragment_item_text10,
            R.string.productcategory_fragment_item_text11,
            R.string.productcategory_fragment_item_text12
    };
}
