/*
 * Pads strings to a fixed width and converts case. padString builds a filler run of max chars
 * through getChars or getSpaces, then copies the text into it at an offset chosen by the format
 * constant, cutting text longer than max to its first max chars. toLowerCase and toUpperCase copy
 * the string only when some char changes and otherwise return the same instance.
 */
package ro.mc.util;

/**
 * Util class for strings.
 */
public class StringUtil {

  private static final String spaces = "                                                 ";

  public static final int FORMAT_LEFT   = 0;
  public static final int FORMAT_CENTER = 1;
  public static final int FORMAT_RIGHT  = 2;

  /** Format a string with car character until max and for format too. */
  public static final String padString(String str, char car, int max, int format){
    if (str == null) str = "";
    if (max <= 0) return "";
    int size = str.length();

    char[] ret = getChars(car, max).toCharArray();
    int index = 0;
    // With an odd gap the extra filler goes to the right: "ab" with max 5 gives index 1, so one
    // filler char, "ab", then two.
    if (format == FORMAT_CENTER) index = (max - size) >> 1;
    else
    if (format == FORMAT_RIGHT) index = max - size;
    // When the text is longer than max, center and right give a negative index; clamping to 0
    // together with the cut below keeps the leftmost chars, so "abcdef" with max 4 and
    // FORMAT_RIGHT gives "abcd".
    if (index < 0) index = 0;
    if (size > max) size = max;
    
    str.getChars(0,size, ret, index);
    
    return new String(ret);
  }

  /** Overwrite array methode with the padding with spaces caracter */
  public static final String padString(String str, int max, int format){
    if (str == null) str = "";
    if (max <= 0) return "";
    int size = str.length();

    char[] ret = getSpaces(max).toCharArray();
    int index = 0;
    if (format == FORMAT_CENTER) index = (max - size) >> 1;
    else
    if (format == FORMAT_RIGHT) index = max - size;
    if (index < 0) index = 0;
    if (size > max) size = max;
    
    str.getChars(0,size, ret, index);
    
    return new String(ret);
  }

  /** Return a spaces sequence specified number. */
  public static final String getSpaces(int count){

    if (count <= 0) return "";

    StringBuffer ret = new StringBuffer(count);
    // The count is split into whole copies of the constant plus a leftover prefix whose length is
    // count modulo the constant's length.
    final int extra = count % spaces.length();
    final int nr = count / spaces.length();

    for (int i = 0; i < nr; i++)
      ret.append(spaces);

    ret.append(spaces.substring(0, extra));

    return ret.toString();
  }


  /** Return an sequence of car chars */
  public static final String getChars(char car, int count){

    if (count <= 0) return "";
    // Space runs reuse the constant-based builder instead of the char loop.
    if (car == ' ') return getSpaces(count);

    char[] ret = new char[count];
    for (int i = 0; i < count; i++) {
      ret[i] = car;
    }

    return new String(ret);
  }

  /** Replace all uppercase chares with lovercase; returns the same string when nothing changes */
  public static final String toLowerCase(String str){

    int len = str.length();
    int diffStart = -1;

    // Scans from the end for the last char that changes case; chars after it stay as they are, so
    // the copy below converts only indexes 0 to diffStart. For "ABc", diffStart is 1 and indexes 1
    // and 0 are converted.
    for (int k = len; k-- > 0;) {

      char ch = str.charAt(k);

      if (Character.toLowerCase(ch) != ch) {
        diffStart = k;
        break;
      }
    }

    if (diffStart != -1) {

      char[] chars = new char[len];
      str.getChars(0, len, chars, 0);

      for (int k = diffStart + 1; k-- > 0;) {
        chars[k] = Character.toLowerCase(chars[k]);
      }

      str = new String(chars);
    }

    // A null argument throws NullPointerException at the length call, since it is not checked.
    return str;
  }

  /**
   * Works like toLowerCase, using Character.toUpperCase to find the last changing char and convert
   * up to it.
   */
  public static final String toUpperCase(String str){

    int len = str.length();
    int diffStart = -1;

    for (int k = len; k-- > 0;) {

      char ch = str.charAt(k);

      if (Character.toUpperCase(ch) != ch) {
        diffStart = k;
        break;
      }
    }

    if (diffStart != -1) {

      char[] chars = new char[len];

      str.getChars(0, len, chars, 0);

      for (int k = diffStart + 1; k-- > 0;) {
        chars[k] = Character.toUpperCase(chars[k]);
      }

      str= new String(chars);
    }

    return str;
  }

}
