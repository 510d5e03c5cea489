/*
 * Confirm callback for the transfer dialog. It only calls the fragment's submitTransfer once the
 * user confirms.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class TransferConfirmListener implements ConfirmDialog.ConfirmListener {
    final TransAlipayFragment fragment;

    TransferConfirmListener(TransAlipayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(View itemView) {
        fragment.submitTransfer();
    }
}
