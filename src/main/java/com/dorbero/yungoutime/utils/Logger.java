package com.dorbero.yungoutime.utils;

import android.util.Log;

public class Logger
{
  private static boolean enabled = true;

  public static void log(Object paramObject, String paramString)
  {
    String str1;
    if (!enabled)
      return;
    // The tag is a String as given, a Class's simple name, or else the object's class simple name.
    if ((paramObject instanceof String))
      str1 = (String)paramObject;
    else if ((paramObject instanceof Class))
      str1 = ((Class)paramObject).getSimpleName();
    else
      str1 = paramObject.getClass().getSimpleName();
    Log.i(str1, paramString);
  }
}
