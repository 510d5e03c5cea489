/*
 * Click handler that flips the balance screen between two states: show button visible with list
 * hidden, or hide button and list both visible.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class ListToggleListener implements View.OnClickListener {
  final BalanceActivity activity;
  ListToggleListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // isShown is also false when an ancestor is hidden, so that case falls to the else branch and
    // collapses the list.
    if (activity.button_show_list_rl.isShown()) {
      activity.button_show_list_rl.setVisibility(View.GONE);
      activity.button_hide_list_rl.setVisibility(View.VISIBLE);
      activity.activity_selete_list_rv.setVisibility(View.VISIBLE);
    } else {
      activity.button_show_list_rl.setVisibility(View.VISIBLE);
      activity.button_hide_list_rl.setVisibility(View.GONE);
      activity.activity_selete_list_rv.setVisibility(View.GONE);
    }
  }
}
