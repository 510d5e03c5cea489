package com.dorbero.yungoutime.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil
{
  /**
   * Children are deleted first so each directory is empty by the time it is deleted at the end.
   */
  public static void deleteRecursive(File paramFile)
  {
    if (paramFile.exists())
    {
      if (paramFile.isFile())
        paramFile.delete();
      else if (paramFile.isDirectory())
      {
        File[] arrayOfFile = paramFile.listFiles();
        for (int i = 0; i < arrayOfFile.length; i++)
          deleteRecursive(arrayOfFile[i]);
      }
      paramFile.delete();
    }
  }

  /**
   * The path is the three strings joined with no separator, so callers supply the slashes. The
   * bitmap is recycled here and must not be used afterwards.
   */
  public static void saveBitmap(String paramString1, String paramString2, Bitmap paramBitmap, String paramString3)
  {
    FileOutputStream localFileOutputStream = null;
    try
    {
      // makeDir creates the missing directory levels, and only when the SD card is mounted.
      if (!fileExists(paramString1, paramString2))
        makeDir(paramString1, paramString2);
      File localFile = new File(paramString1 + paramString2 + paramString3);
      if (localFile.exists())
        localFile.delete();
      localFileOutputStream = new FileOutputStream(localFile);
      // Quality 100 is the highest JPEG quality.
      paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
      paramBitmap.recycle();
      System.gc();
      localFileOutputStream.flush();
      localFileOutputStream.close();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    finally
    {
      if (localFileOutputStream != null)
      {
        try
        {
          localFileOutputStream.flush();
          localFileOutputStream.close();
        }
        catch (IOException localIOException1)
        {
          localIOException1.printStackTrace();
        }
      }
    }
  }

  public static boolean fileExists(String paramString1, String paramString2)
  {
    return new File(paramString1 + paramString2).exists();
  }

  public static File makeDir(String paramString1, String paramString2)
  {
    File localFile = new File(paramString1 + paramString2);
    if (DeviceUtil.isSdCardMounted())
      localFile.mkdirs();
    return localFile;
  }
}
