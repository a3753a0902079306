/*
 * Static string helpers for fixed-width text: they pad with a chosen character on the left or
 * right, center, truncate with or without a suffix, and search characters. The padding and
 * centering helpers treat a null string as empty, while the truncation helpers return null
 * unchanged. None of the padding helpers shortens input that is already longer than the width.
 */
package axs.util;

import java.util.Arrays;

/**
 * Utility class used to operate with Strings
 *
 */

public class BaseTextUtils {

  static public String addSpaces(final String str, final int maxLength) {
    return (addSpaces(str, maxLength, false));
  }

  static public String addSpaces(final String str, final int maxLength, boolean preceeding) {
    return (addChars(str, maxLength, preceeding, ' '));
  }

  static public String pad(final int maxLength, final Object str) {
    return (addSpaces(String.valueOf(str), maxLength, false));
  }

  /**
   * Returns the input itself once it is at least maxLength long. Example: "ab" with width 5 and
   * '0' gives "000ab" when preceeding, else "ab000".
   */
  static public String addChars(final String str, final int maxLength, boolean preceeding, char c) {
    final String myStr = (str == null ? "" : str);
    final int strLength = myStr.length();
    final int numberOfChars = maxLength - strLength;
    if (numberOfChars <= 0) {
      return (myStr);
    }

    final char[] chars = new char[maxLength];
    if (preceeding) {
      // The text is copied to the tail starting at offset numberOfChars, and the front
      // numberOfChars slots are filled with c.
      myStr.getChars(0, strLength, chars, numberOfChars);
      Arrays.fill(chars, 0, numberOfChars, c);
    } else {
      myStr.getChars(0, strLength, chars, 0);
      Arrays.fill(chars, strLength, maxLength, c);
    }
    return (new String(chars));
  }

  /**
   * When preceeding, the padding is built in a new buffer and the argument is appended to it, so
   * the caller's buffer is left unchanged. Otherwise the padding is appended to the caller's
   * buffer, which is returned. A negative count gives no padding.
   */
  static public StringBuffer addCharsToSb(StringBuffer str, final int maxLength, boolean preceeding, char c) {
    if (str == null) {
      str = new StringBuffer("");
    }
    final int numberOfChars = maxLength - str.length();
    StringBuffer strBuf = new StringBuffer("");
    for (int i = 0; i < numberOfChars; i++) {
      strBuf.append(c);
    }
    
    if (preceeding) {
      strBuf.append(str);
    } else {
      str.append(strBuf);
      strBuf = str;
    }
    return(strBuf);
  }

  /**
   * Uses a one-character suffix, so the prefix it keeps is one character longer than with the ".."
   * default.
   */
  static public String setMaxLengthUni(final String str, final int maxLength) {
    return (setMaxLength(str, maxLength, "\u0085"));
  }

  static public String setMaxLength(final String str, final int maxLength) {
    return (setMaxLength(str, maxLength, ".."));
  }

  /**
   * Keeps the total at exactly maxLength, suffix included: "abcdefgh" with 5 and ".." gives
   * "abc..". When the suffix is not shorter than maxLength the string is cut with no suffix. A
   * null suffix or a non-positive maxLength returns the input.
   */
  static public String setMaxLength(final String str, final int maxLength, final String suffix) {
    String retVal = str;
    if (str != null && suffix != null && maxLength > 0 && str.length() > maxLength) {
      if (suffix.length() < maxLength) {
        final String prefix = str.substring(0, maxLength - suffix.length());
        retVal = prefix + suffix;
      } else {
        retVal = str.substring(0, maxLength);
      }
    }
    return(retVal);
  }
  
  /**
   * fromStart keeps the first maxLength characters, otherwise the last ones: "abcdef" with 3 gives
   * "abc" or "def".
   */
  static public String setMaxChars(final String str, final int maxLength, final boolean fromStart) {
    return(str != null && str.length() > maxLength ? (fromStart ? str.substring(0, maxLength) : str.substring(str.length() - maxLength, str.length())) : str);
  }

  static public String setMaxChars(final String str, final int maxLength) {
    return(setMaxChars(str, maxLength, true));
  }

  static public String fill(final String str, final int maxLength) {
    return (fill(str, maxLength, ' '));
  }

  /**
   * Appends fillChar up to maxLength and never truncates; a null string is filled from empty.
   */
  static public String fill(final String str, final int maxLength, final char fillChar) {
    final String myStr = (str == null ? "" : str);
    final StringBuffer sb = new StringBuffer(myStr);
    for (int i = myStr.length(); i < maxLength; i++) {
      sb.append(fillChar);
    }
    return (sb.toString());
  }

  static public int indexOf(final String str, final char searchChar) {
    if (str == null) {
      return (-1);
    }

    final int outIndex = str.indexOf(searchChar);
    // The case-swapped search runs only when the exact character is missing and is a letter: in
    // "aXb", 'x' is not found, so 'X' is searched and 1 is returned.
    return (outIndex == -1 && Character.isLetter(searchChar) ? (Character.isLowerCase(searchChar) ? str.indexOf(Character.toUpperCase(searchChar)) : str.indexOf(Character.toLowerCase(searchChar))) : outIndex);
  }

  /**
   * Returns the index of the last character that is not ch: "ab  " with ' ' gives 1, and a string
   * made only of ch gives -1.
   */
  static public int indexFromTail(final String str, final char ch) {
    if (str == null || str.length() == 0) {
      return(-1);
    }

    for (int i = str.length() - 1; i >= 0; i--) {
      if (str.charAt(i) != ch) {
        return (i);
      }
    }
    return (-1);
  }

  static public String center(final String str, final int maxLength) {
    final StringBuffer sb = new StringBuffer();
    center(str, sb, maxLength);
    return(sb.toString());
  }

  /**
   * Appends to sb. If sb is null, a local buffer is used and the result is not returned.
   * sbPrefixLength keeps earlier buffer content out of the width count. For "abc" and width 8
   * there are (8-3)/2 = 2 leading spaces and 3 trailing ones. Text longer than the width is cut to
   * its first maxLength characters.
   */
  static public void center(final String str, StringBuffer sb, final int maxLength) {
    final String myStr = (str == null ? "" : str);
    if (sb == null) {
      sb = new StringBuffer();
    }
    final int sbPrefixLength = sb.length();
    final int strLength = Math.min(myStr.length(), maxLength);
    for(int i=0; i < (maxLength - strLength)/2; i++) {
      sb.append(" ");
    }
    sb.append(setMaxChars(myStr, strLength));
    final int preferredSpacesToAppend = maxLength - (sb.length() - sbPrefixLength);
    for(int i=0; i < preferredSpacesToAppend; i++) {
      sb.append(" ");
    }
  }
}
