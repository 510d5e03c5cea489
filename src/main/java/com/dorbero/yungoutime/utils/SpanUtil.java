package com.dorbero.yungoutime.utils;

import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtil
{
  /**
   * paramInt2 is a color resource id, not a color value. The span runs from index paramInt3 up to,
   * but not including, paramInt4.
   */
  public static SpannableString colorText(String paramString, int paramInt2, int paramInt3, int paramInt4)
  {
    SpannableString localSpannableString = new SpannableString(paramString);
    ForegroundColorSpan localForegroundColorSpan = new ForegroundColorSpan(AppContext.getContext().getResources().getColor(paramInt2));
    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not colored.
    localSpannableString.setSpan(localForegroundColorSpan, paramInt3, paramInt4, 33);
    return localSpannableString;
  }

  /**
   * Foreground and background share the same range, paramInt4 to paramInt5.
   */
  public static SpannableString colorTextWithBackground(String paramString, int paramInt2, int paramInt3, int paramInt4, int paramInt5)
  {
    SpannableString localSpannableString = new SpannableString(paramString);
    ForegroundColorSpan localForegroundColorSpan = new ForegroundColorSpan(AppContext.getContext().getResources().getColor(paramInt2));
    BackgroundColorSpan localBackgroundColorSpan = new BackgroundColorSpan(AppContext.getContext().getResources().getColor(paramInt3));
    localSpannableString.setSpan(localForegroundColorSpan, paramInt4, paramInt5, 33);
    localSpannableString.setSpan(localBackgroundColorSpan, paramInt4, paramInt5, 33);
    return localSpannableString;
  }

  public static String formatString(int paramInt, String paramString)
  {
    // The resource string needs one format specifier such as %s.
    return String.format(AppContext.getContext().getResources().getString(paramInt), paramString);
  }

  public static SpannableString setColorSpan(SpannableString paramSpannableString, int paramInt1, int paramInt2, int paramInt3)
  {
    // Adds the span to the instance passed in and returns that same instance.
    paramSpannableString.setSpan(new ForegroundColorSpan(AppContext.getContext().getResources().getColor(paramInt1)), paramInt2, paramInt3, 33);
    return paramSpannableString;
  }
}
