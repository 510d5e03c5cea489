package com.dorbero.yungoutime.utils;

import java.math.BigDecimal;

public class RoundUtil
{
  public static float round2(float value)
  {
    BigDecimal decimal = new BigDecimal(value);
    // Rounding applies to the exact binary value, so 2.675f becomes 2.67.
    return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
  }
}
