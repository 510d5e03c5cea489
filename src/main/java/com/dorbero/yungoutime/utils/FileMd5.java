package com.dorbero.yungoutime.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMd5
{
  // Returns the MD5 hex of the file; if it cannot be read, the given path is returned unchanged.
  public static String fileMd5(String paramString)
  {
    // Reads the file in 1024-byte chunks.
    byte[] arrayOfByte = new byte['Ѐ'];
    InputStream localInputStream = null;
    try
    {
      localInputStream = new FileInputStream(paramString);
      MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
      while (true)
      {
        int i = localInputStream.read(arrayOfByte);
        // read returns -1 at end of file, which ends the loop.
        if (i <= 0)
          break;
        localMessageDigest.update(arrayOfByte, 0, i);
      }
      localInputStream.close();
      // Reached only when every read succeeds, so any failure keeps the path as the result.
      paramString = toHex(localMessageDigest.digest());
    }
    catch(Exception localException1)
    {
        localException1.printStackTrace();
    }
    finally
    {
      if (localInputStream != null)
      {
        try
        {
          localInputStream.close();
        }
        catch(Exception localException2)
        {
          localException2.printStackTrace();
        }
      }
    }
    return paramString;
  }

  /**
   * Lowercase, two digits per byte, high nibble first: 0x3F gives "3f", and an empty array gives
   * "".
   */
  public static String toHex(byte[] paramArrayOfByte)
  {
    char[] arrayOfChar1 = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
    StringBuilder localStringBuilder = new StringBuilder(2 * paramArrayOfByte.length);
    for (int i = 0; i < paramArrayOfByte.length; i++)
    {
      // Masking before the shift drops the sign extension of negative bytes, keeping the index
      // within 0..15.
      localStringBuilder.append(arrayOfChar1[((paramArrayOfByte[i] & 0xF0) >>> 4)]);
      localStringBuilder.append(arrayOfChar1[(paramArrayOfByte[i] & 0xF)]);
    }
    return localStringBuilder.toString();
  }
}
