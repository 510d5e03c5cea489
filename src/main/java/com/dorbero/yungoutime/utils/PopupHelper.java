/*
 * Manages one PopupWindow for an activity, anchored at the bottom, that dims the activity window
 * while it is open. show sets the content and opens the popup with window alpha lowered to 0.6, or
 * dismisses it if it is already showing. DismissHandler restores alpha to 1.0 on every dismissal,
 * including outside taps.
 */
package com.dorbero.yungoutime.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorbero.yungoutime.R;

public class PopupHelper
{
  private Activity activity;
  private PopupWindow popupWindow;

  public PopupHelper(Activity activity)
  {
    this.activity = activity;
    initPopup();
  }

  /**
   * Changes the alpha of the whole activity window, not the popup; the attributes must be set back
   * on the window for the change to apply.
   */
  final void setWindowAlpha(float alpha)
  {
    WindowManager.LayoutParams layoutParams = this.activity.getWindow().getAttributes();
    layoutParams.alpha = alpha;
    this.activity.getWindow().setAttributes(layoutParams);
  }

  private void initPopup()
  {
    if (this.popupWindow == null)
    {
      this.popupWindow = new PopupWindow();
      this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      this.popupWindow.setFocusable(true);
      this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      // Together with setFocusable, this lets a tap outside the popup dismiss it.
      this.popupWindow.setOutsideTouchable(true);
      this.popupWindow.setAnimationStyle(R.style.popup_animStyle);
      this.popupWindow.setOnDismissListener(new DismissHandler(this));
    }
  }

  public void dismiss()
  {
    this.popupWindow.dismiss();
  }

  public void show(View contentView, View parentView)
  {
    this.popupWindow.setContentView(contentView);
    // Calling show while the popup is visible acts as a toggle: the new content is set, but the
    // popup closes instead of showing it.
    if (this.popupWindow.isShowing())
    {
      this.popupWindow.dismiss();
      return;
    }
    this.popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    setWindowAlpha(0.6F);
  }
}
