/*
 * Writes info-level logcat lines while enabled is true. The tag comes from a String as given, from
 * a Class's simple name, or from the simple name of the argument's own class.
 */
package com.dorbero.yungoutime.utils;

import android.util.Log;

public class Logger
{
  private static boolean enabled = true;

  public static void log(Object tagSource, String message)
  {
    String tag;
    if (!enabled)
      return;
    if ((tagSource instanceof String))
      tag = (String)tagSource;
    else if ((tagSource instanceof Class))
      tag = ((Class)tagSource).getSimpleName();
    else
      tag = tagSource.getClass().getSimpleName();
    Log.i(tag, message);
  }
}
