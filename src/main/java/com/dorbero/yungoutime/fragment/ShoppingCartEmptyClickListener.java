/*
 * Click handler for ShoppingCartFragment's empty-cart view. It starts MainActivity through the
 * fragment with the "index" extra set to "IndianaFragment", the same extra that the list
 * fragments' empty-view buttons send.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.AppContext;

class ShoppingCartEmptyClickListener implements View.OnClickListener {

    final ShoppingCartFragment fragment;

    ShoppingCartEmptyClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent =
                new Intent(AppContext.getContext(), MainActivity.class);
        intent.putExtra("index", "IndianaFragment");
        fragment.startActivity(intent);
    }
}
