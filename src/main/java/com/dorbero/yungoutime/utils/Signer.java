/*
 * Builds a request signature from a parameter map. signParams copies the entries into key-sorted
 * order. signPayload then joins only the values in that order, appends the MD5 hex of a fixed salt
 * string and returns the MD5 hex of the result. md5Hex encodes its input with the default charset,
 * so the signature of non-ASCII values depends on that charset.
 */
package com.dorbero.yungoutime.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Signer
{
  public static String md5Hex(String input)
  {
    String hex = new String();
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(input.getBytes());
      byte[] hash = digest.digest();
      StringBuffer hexBuilder = new StringBuffer("");
      for (int i = 0; i < hash.length; i++)
      {
        // Adding 256 maps a signed byte into 0..255, and the leading zero keeps two digits per
        // byte: byte -16 becomes 240, written as "f0", and 5 is written as "05".
        int value = hash[i];
        if (value < 0)
          value += 256;
        if (value < 16)
          hexBuilder.append("0");
        hexBuilder.append(Integer.toHexString(value));
      }
      hex = hexBuilder.toString();
    }
    catch (NoSuchAlgorithmException e)
    {
		e.printStackTrace();
    }
    return hex;
  }

  private static String signPayload(Map<String,String> params)
  {
    // Returns null for a null or empty map, as signParams does.
    if ((params != null) && (!params.isEmpty()))
    {
      StringBuffer payload = new StringBuffer();
      Iterator entries = params.entrySet().iterator();
      while (entries.hasNext())
      {
        Map.Entry entry = (Map.Entry)entries.next();
        // Keys are left out of the payload, and a null value appends the text "null".
        payload.append(entry.getValue());
      }
      // The salt's hash is recomputed on every call.
      payload.append(md5Hex("YOUR_SIGN_SALT"));
      return md5Hex(payload.toString());
    }
    return null;
  }

  public static String signParams(Map<String,String> params)
  {
    if ((params != null) && (!params.isEmpty()))
    {
      ArrayList keys = new ArrayList();
      // A TreeMap already orders its keys, so the explicit sort gives the same order it would.
      TreeMap sortedParams = new TreeMap();
      Iterator entries = params.entrySet().iterator();
      while (entries.hasNext())
      {
        Map.Entry entry = (Map.Entry)entries.next();
        keys.add((String)entry.getKey());
      }
      Collections.sort(keys);
      Iterator keyIterator = keys.iterator();
      while (keyIterator.hasNext())
      {
        String key = (String)keyIterator.next();
        sortedParams.put(key, params.get(key));
      }
      return signPayload(sortedParams);
    }
    return null;
  }
}
