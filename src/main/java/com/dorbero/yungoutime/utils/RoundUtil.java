package com.dorbero.yungoutime.utils;

import java.math.BigDecimal;

public class RoundUtil
{
  public static float round2(float value)
  {
    BigDecimal decimal = new BigDecimal(value);
    // Mode 4 is HALF_UP, applied to the exact binary value, so 2.675f becomes 2.67.
    return decimal.setScale(2, 4).floatValue();
  }
}
