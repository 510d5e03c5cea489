/*
 * Computes the MD5 of a file's contents by streaming the file through MessageDigest one buffer at
 * a time. toHex then turns the digest into a hex string.
 */
package com.dorbero.yungoutime.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileMd5
{
  // Returns the MD5 hex of the file; if it cannot be read, the given path is returned unchanged.
  public static String fileMd5(String path)
  {
    byte[] buffer = new byte['Ѐ'];
    InputStream in = null;
    try
    {
      in = new FileInputStream(path);
      MessageDigest digest = MessageDigest.getInstance("MD5");
      while (true)
      {
        int bytesRead = in.read(buffer);
        // read returns -1 at end of file, which ends the loop.
        if (bytesRead <= 0)
          break;
        digest.update(buffer, 0, bytesRead);
      }
      in.close();
      path = toHex(digest.digest());
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    finally
    {
      // Closes the stream here when an exception skipped the close in the try block; closing an
      // already closed stream has no effect.
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch(Exception closeError)
        {
          closeError.printStackTrace();
        }
      }
    }
    return path;
  }

  /**
   * Writes two characters per byte, high nibble first, so the output is twice the input length; an
   * empty array gives an empty string.
   */
  public static String toHex(byte[] bytes)
  {
    char[] hexDigits = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
    StringBuilder hex = new StringBuilder(2 * bytes.length);
    for (int i = 0; i < bytes.length; i++)
    {
      // Masking before the unsigned shift keeps the index in 0..15 even for negative bytes; byte
      // -1 (0xFF) gives index 15 for both nibbles.
      hex.append(hexDigits[((bytes[i] & 0xF0) >>> 4)]);
      hex.append(hexDigits[(bytes[i] & 0xF)]);
    }
    return hex.toString();
  }
}
