package com.dorbero.yungoutime.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtil
{
  /**
   * colorRes is a color resource id, not a color value. The span runs from index start up to,
   * but not including, end.
   */
  public static SpannableString colorText(String text, int colorRes, int start, int end)
  {
    SpannableString spannable = new SpannableString(text);
    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(AppContext.getContext().getResources().getColor(colorRes));
    // Text inserted at either edge is not colored.
    spannable.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  /**
   * Foreground and background share the same range, start to end.
   */
  public static SpannableString colorTextWithBackground(String text, int colorRes, int backgroundColorRes, int start, int end)
  {
    SpannableString spannable = new SpannableString(text);
    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(AppContext.getContext().getResources().getColor(colorRes));
    BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(AppContext.getContext().getResources().getColor(backgroundColorRes));
    spannable.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(backgroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  public static String formatString(int formatRes, String arg)
  {
    // The resource string needs one format specifier such as %s.
    return String.format(AppContext.getContext().getResources().getString(formatRes), arg);
  }

  public static SpannableString setColorSpan(SpannableString spannable, int colorRes, int start, int end)
  {
    // Adds the span to the instance passed in and returns that same instance.
    spannable.setSpan(new ForegroundColorSpan(AppContext.getContext().getResources().getColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }
}
