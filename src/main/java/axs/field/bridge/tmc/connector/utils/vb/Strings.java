/*
 * Visual Basic style string helpers with 1-based positions. find returns a 1-based index, or 0
 * when nothing is found, and mid, left and right clamp lengths to the string instead of failing on
 * overruns.
 */
package axs.field.bridge.tmc.connector.utils.vb;

import axs.util.TextUtils;

public class Strings
{
  public static int asc(final String str)
  {
    return str.charAt(0);
  }

  public static String right(final String str, final int length)
  {
    final int qt = str.length();
    return str.substring(Math.max(0, qt - length), qt);
  }

  public static String left(final String str, final int length)
  {
    return str.substring(0, Math.min(length, str.length()));
  }

  public static int find(final String where, final String what)
  {
    return find(where, what, 1);
  }

  public static int find(final String where, final String what, final int start)
  {
    if ((where == null)||(where.length() <= 0)){ return 0; }
    if ((what == null)||(what.length() <= 0)){ return start; }
    // For example, find("abcabc","c",4) searches from index 3, finds 5 and returns 6; no match
    // gives -1 + 1 = 0.
    return where.indexOf(what, start-1) + 1;
  }

  public static String mid(final String str, final int start, final int length)
  {
    // A start past the end gives ""; for example, mid("hello",2,3) takes substring(1,4), which is
    // "ell".
    if (start > str.length()){ return ""; }
    final int pos = start-1;
    return str.substring(pos, Math.min(pos + length, str.length()));
  }

  public static String toUpperCase(final String str)
  {
    return str.toUpperCase();
  }

  public static String mid(final String str, final int start)
  {
    if (start > str.length()){ return ""; }
    return str.substring(start-1);
  }

  public static int len(final String str)
  {
    return str.length();
  }

  public static int find(final int start, final String present, final String value)
  {
    // Same search as find, but with the arguments reordered and without the null and empty checks.
    return present.indexOf(value, start-1) + 1;
  }

  public static String trimRight(final String str)
  {
    return TextUtils.cleanEndSpaces(str);
  }

  public static String trim(final String str)
  {
    return str.trim();
  }

  public static int val(final String str)
  {
    // A value that TextUtils.isEmpty reports as empty gives 0; other text goes to
    // Integer.parseInt, which throws NumberFormatException for a non-number.
    return TextUtils.isEmpty(str)? 0:Integer.parseInt(str);
  }
}
