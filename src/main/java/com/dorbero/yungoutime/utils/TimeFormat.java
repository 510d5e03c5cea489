package com.dorbero.yungoutime.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormat
{
  public static String formatTime(long paramLong)
  {
    Date localDate = new Date(paramLong);
    // Hundredths are not zero-padded, so 65040 ms gives "01:05:4". UTC is used so the zone offset does not apply.
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("mm:ss");
    localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return localSimpleDateFormat.format(localDate) + ":" + String.valueOf((int)(paramLong % 1000L / 10L));
  }

  public static String formatTimeRandom(long paramLong)
  {
    Date localDate = new Date(paramLong);
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("mm:ss");
    localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    String str1 = localSimpleDateFormat.format(localDate);
    int i = (int)(paramLong % 1000L / 100L);
    // The last digit is random.
    int j = (int)(10.0D * Math.random());
    return str1 + ":" + String.valueOf(i) + j;
  }
}
