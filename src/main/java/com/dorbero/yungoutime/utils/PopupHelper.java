package com.dorbero.yungoutime.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorbero.yungoutime.R;

public class PopupHelper
{
  private Activity activity;
  private PopupWindow popupWindow;

  public PopupHelper(Activity paramActivity)
  {
    this.activity = paramActivity;
    initPopup();
  }

  final void setWindowAlpha(float paramFloat)
  {
    WindowManager.LayoutParams localLayoutParams = this.activity.getWindow().getAttributes();
    localLayoutParams.alpha = paramFloat;
    this.activity.getWindow().setAttributes(localLayoutParams);
  }

  private void initPopup()
  {
    if (this.popupWindow == null)
    {
      this.popupWindow = new PopupWindow();
      // Height wraps the content and width fills the parent.
      this.popupWindow.setHeight(-2);
      this.popupWindow.setWidth(-1);
      this.popupWindow.setFocusable(true);
      // An opaque white background, with outside touch enabled, lets taps outside the popup
      // dismiss it.
      this.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
      this.popupWindow.setOutsideTouchable(true);
      this.popupWindow.setAnimationStyle(R.style.popup_animStyle);
      this.popupWindow.setOnDismissListener(new DismissHandler(this));
    }
  }

  public void dismiss()
  {
    this.popupWindow.dismiss();
  }

  public void show(View paramView1, View paramView2)
  {
    this.popupWindow.setContentView(paramView1);
    // Calling show while the popup is open closes it instead, so show acts as a toggle.
    if (this.popupWindow.isShowing())
    {
      this.popupWindow.dismiss();
      return;
    }
    // Gravity 80 is BOTTOM.
    this.popupWindow.showAtLocation(paramView2, 80, 0, 0);
    // Dims the activity to 60%. DismissHandler restores full opacity.
    setWindowAlpha(0.6F);
  }
}
