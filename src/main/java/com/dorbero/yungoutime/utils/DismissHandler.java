/*
 * Restores full window opacity whenever a PopupHelper popup closes, undoing the dimming set in
 * PopupHelper.show.
 */
package com.dorbero.yungoutime.utils;

import android.widget.PopupWindow;

class DismissHandler
  implements PopupWindow.OnDismissListener
{
  final PopupHelper owner;

  DismissHandler(PopupHelper owner)
  {
    this.owner = owner;
  }

  @Override
  public void onDismiss()
  {
    this.owner.setWindowAlpha(1.0F);
  }
}
