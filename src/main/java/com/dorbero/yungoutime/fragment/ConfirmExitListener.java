/*
 * OK handler of a LoadingDialog reached from ExchangeMoneyCallback. It posts an AddressSelectEvent
 * with code 7 and the fragment's position on the default EventBus, then finishes the host
 * activity.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.event.AddressSelectEvent;
import com.dorbero.yungoutime.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

class ConfirmExitListener implements LoadingDialog.OkDialogListener {
    final ExchangeMoneyCallback owner;

    ConfirmExitListener(ExchangeMoneyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View itemView) {
        EventBus.getDefault().post(new AddressSelectEvent(7, owner.fragment.position));
        owner.fragment.getActivity().finish();
    }
}
