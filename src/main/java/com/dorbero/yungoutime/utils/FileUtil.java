/*
 * Deletes file trees and saves bitmaps as JPEG files. Paths are built by plain string
 * concatenation of dirPath, subDir and fileName, so callers must include the separators
 * themselves.
 */
package com.dorbero.yungoutime.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil
{
  public static void deleteRecursive(File file)
  {
    if (file.exists())
    {
      if (file.isFile())
        file.delete();
      else if (file.isDirectory())
      {
        File[] children = file.listFiles();
        for (int i = 0; i < children.length; i++)
          deleteRecursive(children[i]);
      }
      // Removes the directory once its children are gone; for a plain file this second delete only
      // returns false.
      file.delete();
    }
  }

  public static void saveBitmap(String dirPath, String subDir, Bitmap bitmap, String fileName)
  {
    FileOutputStream out = null;
    try
    {
      // makeDir creates the missing directory levels, and only when the SD card is mounted.
      if (!fileExists(dirPath, subDir))
        makeDir(dirPath, subDir);
      // Any existing file at this path is deleted and replaced.
      File file = new File(dirPath + subDir + fileName);
      if (file.exists())
        file.delete();
      out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      // The bitmap is recycled here, so the caller must not draw or reuse it after this call.
      bitmap.recycle();
      System.gc();
      out.flush();
      out.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    finally
    {
      // Flushes and closes again when an exception skipped the close in the try block.
      if (out != null)
      {
        try
        {
          out.flush();
          out.close();
        }
        catch (IOException closeError)
        {
          closeError.printStackTrace();
        }
      }
    }
  }

  public static boolean fileExists(String dirPath, String subDir)
  {
    return new File(dirPath + subDir).exists();
  }

  public static File makeDir(String dirPath, String subDir)
  {
    File dir = new File(dirPath + subDir);
    // When no SD card is mounted, no directory is created, but the File is still returned.
    if (DeviceUtil.isSdCardMounted())
      dir.mkdirs();
    return dir;
  }
}
