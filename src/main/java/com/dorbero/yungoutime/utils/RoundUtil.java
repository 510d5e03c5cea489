package com.dorbero.yungoutime.utils;

import java.math.BigDecimal;

public class RoundUtil
{
  public static float round2(float paramFloat)
  {
    BigDecimal localBigDecimal = new BigDecimal(paramFloat);
    // Mode 4 is HALF_UP, applied to the exact binary value, so 2.675f becomes 2.67.
    return localBigDecimal.setScale(2, 4).floatValue();
  }
}
