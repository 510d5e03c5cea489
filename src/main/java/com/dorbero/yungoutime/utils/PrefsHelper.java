package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class PrefsHelper
{
  private static SharedPreferences prefs;

  /**
   * Reverses serialize. Malformed Base64 or stream data throws, and a stored object that is not a
   * List fails the cast.
   */
  public static List deserialize(String paramString)
          throws StreamCorruptedException, IOException, ClassNotFoundException
  {
    byte[] arrayOfByte = Base64.decode(paramString.getBytes(),0);
    ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
    ObjectInputStream localObjectInputStream = new ObjectInputStream(localByteArrayInputStream);
    List localList = (List)localObjectInputStream.readObject();
    localObjectInputStream.close();
    return localList;
  }

  public static String getString(Context paramContext, String paramString1, String paramString2)
  {
    // Cached from the first Context passed in. Mode 0 is MODE_PRIVATE.
    if (prefs == null)
      prefs = paramContext.getSharedPreferences("ygtx_json", 0);
    return prefs.getString(paramString1, paramString2);
  }

  public static void putString2(Context paramContext, String paramString1, String paramString2)
  {
    if (prefs == null)
      prefs = paramContext.getSharedPreferences("ygtx_json", 0);
    // commit writes synchronously before returning.
    prefs.edit().putString(paramString1, paramString2).commit();
  }

  public static boolean getBoolean2(Context paramContext, String paramString, boolean paramBoolean)
  {
    if (prefs == null)
      prefs = paramContext.getSharedPreferences("ygtx_json", 0);
    return prefs.getBoolean(paramString, paramBoolean);
  }

  public static void putBoolean(Context paramContext, String paramString, boolean paramBoolean)
  {
    if (prefs == null)
      prefs = paramContext.getSharedPreferences("ygtx_json", 0);
    prefs.edit().putBoolean(paramString, paramBoolean).commit();
  }

  /**
   * Every list element must be Serializable, or writeObject throws.
   */
  public static String serialize(List paramList)
          throws IOException
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
    localObjectOutputStream.writeObject(paramList);
    String str = new String(Base64.encode(localByteArrayOutputStream.toByteArray(),0));
    localObjectOutputStream.close();
    return str;
  }
}
