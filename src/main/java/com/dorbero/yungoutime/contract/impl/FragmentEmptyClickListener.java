/*
 * Handles the two buttons of a commission list's empty or error pager. The empty-view button opens
 * a screen picked by the presenter's fragmentName. The reload button shows loading and repeats the
 * request with the presenter's current memberId, type and sourceType. It keeps no state of its own
 * and reads everything from the shared CommissionListPresenter.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GetMoneyActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class FragmentEmptyClickListener implements EmptyLoadingPager.OnRetryListener {

    final CommissionListPresenter presenter;

    FragmentEmptyClickListener(CommissionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_emptyview:
                // A fragmentName not listed here makes the empty-view button do nothing.
                switch (presenter.fragmentName) {
                    case "GetMoneyFragment":
                        Intent chongzhiIntent = new Intent(AppContext.getContext(), GetMoneyActivity.class);
                        presenter.context.startActivity(chongzhiIntent);
                        break;
                    case "CommissionConsumptionFragment":
                        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                        // MainActivity reads the "index" extra to choose which fragment to show,
                        // here IndianaFragment.
                        intent.putExtra("index", "IndianaFragment");
                        presenter.context.startActivity(intent);
                        break;
                    case "RecruitPartnerSourceFragment":
                    // Both fragment names fall through to the same InviteActivity launch.
                    case "CommissionSourceFragment":
                        Intent recruitIntent = new Intent(AppContext.getContext(), InviteActivity.class);
                        presenter.context.startActivity(recruitIntent);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_reload:
                // Loading is shown before the request so the pager leaves its error view while the
                // retry runs; page and loadType are kept as they are.
                presenter.emptyHolder.showLoading();
                presenter.requestData(presenter.memberId, presenter.type, presenter.sourceType);
                break;
            default:
                break;
        }
    }
}
