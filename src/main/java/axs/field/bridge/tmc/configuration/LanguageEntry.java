/*
 * Builds the language file content as six fixed "LANGUAGE-nn" lines, each ending in CRLF, encoded
 * with the platform default charset.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

class LanguageEntry
{
  public static byte[] getLanguageFile(Trax trax)
  {
    final String[] languages = new String[] {"LANGUAGE-01", "LANGUAGE-02", "LANGUAGE-03", "LANGUAGE-04", "LANGUAGE-05", "LANGUAGE-06"};
    String tmp = "";
    for (int i = 0; i < languages.length; i++)
      tmp += languages[i] + TextUtils.getCRLF();
    return tmp.getBytes();
  }
}
