package com.dorbero.yungoutime.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormat
{
  public static String formatTime(long millis)
  {
    // Hundredths are not zero-padded, so 65040 ms gives "01:05:4".
    return minutesSeconds(millis) + ":" + String.valueOf((int)(millis % 1000L / 10L));
  }

  public static String formatTimeRandom(long millis)
  {
    String minutesSeconds = minutesSeconds(millis);
    int tenths = (int)(millis % 1000L / 100L);
    // The last digit is random.
    int randomDigit = (int)(10.0D * Math.random());
    return minutesSeconds + ":" + String.valueOf(tenths) + randomDigit;
  }

  /** "mm:ss" of a duration; UTC is used so the zone offset does not apply. */
  private static String minutesSeconds(long millis)
  {
    SimpleDateFormat format = new SimpleDateFormat("mm:ss");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }
}
