/*
 * Tells whether a file name belongs to the xam_ family. Case-insensitively it must start with
 * "xam_" and end with the given extension. A null or empty extension accepts any such name, and a
 * null file or name gives false.
 */
package axs.field.bridge.tmc.connector.utils;

import java.io.File;

public class XamUtils
{
  public static boolean isXamZipFile(final File file)
  {
    if (file == null){ return false; }
    return isXamZipFile(file.getName());
  }

  public static boolean isXamBatFile(final File file)
  {
    if (file == null){ return false; }
    return isXamBatFile(file.getName());
  }

  public static boolean isXamZipFile(final String fileName)
  {
    return isXamFile(fileName, ".zip");
  }

  public static boolean isXamBatFile(final String fileName)
  {
    return isXamFile(fileName, ".bat");
  }

  public static boolean isXamFile(final String fileName, final String ext)
  {
    if (fileName == null){ return false; }
    final String lName = fileName.toLowerCase();
    if (!lName.startsWith("xam_")){ return false; }
    // For example, "XAM_01.ZIP" with ".zip" gives true, and "xam_01.txt" with "" also gives true.
    return (ext == null)||(ext.length() <= 0)? true:(lName.endsWith(ext));
  }
}
