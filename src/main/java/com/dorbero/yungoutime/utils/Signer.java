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
  /**
   * Lowercase hex MD5 of the string's bytes in the platform default charset. Returns "" if MD5 is
   * unavailable.
   */
  public static String md5Hex(String paramString)
  {
    String str = new String();
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
      localMessageDigest.update(paramString.getBytes());
      byte[] arrayOfByte = localMessageDigest.digest();
      StringBuffer localStringBuffer = new StringBuffer("");
      for (int i = 0; i < arrayOfByte.length; i++)
      {
        int j = arrayOfByte[i];
        // Bytes are signed, so 256 is added to get 0..255.
        if (j < 0)
          j += 256;
        // Pads to two digits, so 10 becomes "0a".
        if (j < 16)
          localStringBuffer.append("0");
        localStringBuffer.append(Integer.toHexString(j));
      }
      str = localStringBuffer.toString();
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
		localNoSuchAlgorithmException.printStackTrace();
    }
    return str;
  }

  /**
   * Joins only the values, in the map's iteration order, with no keys or separators. Then appends
   * the salt's MD5 and hashes the result. A null or empty map gives null.
   */
  private static String signPayload(Map<String,String> paramMap)
  {
    if ((paramMap != null) && (!paramMap.isEmpty()))
    {
      StringBuffer localStringBuffer = new StringBuffer();
      Iterator localIterator = paramMap.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        localStringBuffer.append(localEntry.getValue());
      }
      localStringBuffer.append(md5Hex("YOUR_SIGN_SALT"));
      return md5Hex(localStringBuffer.toString());
    }
    return null;
  }

  /**
   * Keys are sorted before signing, so {b=2, a=1} signs md5Hex("12" + md5Hex(salt)).
   */
  public static String signParams(Map<String,String> paramMap)
  {
    if ((paramMap != null) && (!paramMap.isEmpty()))
    {
      ArrayList localArrayList = new ArrayList();
      TreeMap localTreeMap = new TreeMap();
      Iterator localIterator1 = paramMap.entrySet().iterator();
      while (localIterator1.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator1.next();
        localArrayList.add((String)localEntry.getKey());
      }
      Collections.sort(localArrayList);
      Iterator localIterator2 = localArrayList.iterator();
      while (localIterator2.hasNext())
      {
        String str = (String)localIterator2.next();
        localTreeMap.put(str, paramMap.get(str));
      }
      return signPayload(localTreeMap);
    }
    return null;
  }
}
