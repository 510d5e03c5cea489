/*
 * Reads and writes strings and booleans in one private SharedPreferences file, opened from the
 * first Context passed in and cached statically. serialize and deserialize let a List be stored as
 * a string. serialize applies Java object serialization and then Base64, and deserialize reverses
 * both steps. Every list element must be Serializable for writeObject to succeed.
 */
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
   * Expects text produced by serialize; input that is not a serialized List fails with
   * ClassCastException, and other bad input fails in decode or readObject.
   */
  public static List deserialize(String encoded)
          throws StreamCorruptedException, IOException, ClassNotFoundException
  {
    // getBytes uses the default charset; Base64 text is ASCII, so the bytes come out the same
    // either way.
    byte[] bytes = Base64.decode(encoded.getBytes(),Base64.DEFAULT);
    ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
    ObjectInputStream objectIn = new ObjectInputStream(byteIn);
    List list = (List)objectIn.readObject();
    objectIn.close();
    return list;
  }

  public static String getString(Context context, String key, String defValue)
  {
    // Cached from the first Context passed in.
    if (prefs == null)
      prefs = context.getSharedPreferences("ygtx_json", Context.MODE_PRIVATE);
    return prefs.getString(key, defValue);
  }

  public static void putString(Context context, String key, String value)
  {
    if (prefs == null)
      prefs = context.getSharedPreferences("ygtx_json", Context.MODE_PRIVATE);
    // commit writes synchronously and blocks the calling thread until the write finishes; its
    // boolean result is ignored.
    prefs.edit().putString(key, value).commit();
  }

  public static boolean getBoolean(Context context, String key, boolean defValue)
  {
    if (prefs == null)
      prefs = context.getSharedPreferences("ygtx_json", Context.MODE_PRIVATE);
    return prefs.getBoolean(key, defValue);
  }

  public static void putBoolean(Context context, String key, boolean value)
  {
    if (prefs == null)
      prefs = context.getSharedPreferences("ygtx_json", Context.MODE_PRIVATE);
    prefs.edit().putBoolean(key, value).commit();
  }

  public static String serialize(List list)
          throws IOException
  {
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
    objectOut.writeObject(list);
    String encoded = new String(Base64.encode(byteOut.toByteArray(),Base64.DEFAULT));
    objectOut.close();
    return encoded;
  }
}
