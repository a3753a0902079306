/*
 * Static helpers that pull values out of tag-delimited text and turn replies and query parameters
 * into strings and typed values. A lookup searches for a start marker, then for an end marker
 * after it, and returns the trimmed text between them. Each lookup catches exceptions and returns
 * the caller's default. decodeString expands numeric brace escapes, and set copies request
 * parameters into a ParsableType tree by tag.
 */
package axs.util.parsing;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class HttpParsingUtils {
  private static final boolean TRIM = true;
  /**
   * Because this is true, getExternalTag returns null for every input.
   */
  private static final boolean NO_EXTERNAL_TAG = true;
  
  // Tagging utilities.

  public static final String getExternalTag(String internalTag) {
    return NO_EXTERNAL_TAG ? (String)null : internalTag;
  }

  public static final String getStartTag(String internalTag) {
    // Tag "n" gives "<n>". Null stays null.
    return internalTag==null ? null : '<' + internalTag + '>';
  }

  public static final String getEndTag(String internalTag) {
    return internalTag==null ? null : "</" + internalTag + '>';
  }

  // String getters.

  public static String get(String text, String internalTag) {
    return get(text, 0, getStartTag(internalTag), getEndTag(internalTag), "");
  }

  public static String get(String text, int offset, String header, String footer, String defaultValue) {
    try {
      // With text "x<n>12</n>" and tag "n", idx1 is 1, startIndex is 4 and idx2 is 6, giving "12".
      int idx1 = text.indexOf(header, offset);
      if( idx1==-1 ) {
        return defaultValue;
      }

      int startIndex = idx1 + header.length();
      int idx2 = text.indexOf(footer, startIndex);
      if( idx2==-1 ) {
        return defaultValue;
      }

      return trim(text.substring(startIndex, idx2));
    } catch(Throwable t) {
      return defaultValue;
    }
  }

  // List getters.

  public static List<String> list(String text, String internalTag) {
    return list(text, internalTag, new LinkedList<>());
  }

  public static List<String> list(String text, String internalTag, List<String> defaultValue) {
    return list(text, 0, getStartTag(internalTag), getEndTag(internalTag), defaultValue);
  }

  // Fills defaultValue itself if it is empty, else a new list; returns defaultValue when nothing is found.
  public static List<String> list(String text, int offset, String header, String footer, List<String> defaultValue) {
    try {
      List<String> list;

      if( defaultValue==null || !defaultValue.isEmpty() ) {
        list = new LinkedList<>();
      } else {
        list = defaultValue;
      }

      for(;;) {
        int idx1 = text.indexOf(header, offset);
        if( idx1==-1 ) {
          break;
        }

        int startIndex = idx1 + header.length();
        int idx2 = text.indexOf(footer, startIndex);
        if( idx2==-1 ) {
          break;
        }

        list.add(trim(text.substring(startIndex,idx2)));
        // Searching resumes after the end marker, so "<v>a</v><v>b</v>" yields [a, b].
        offset = idx2 + footer.length();
      }

      if( list.isEmpty() ) {
        return defaultValue;
      }

      return list;
    } catch(Throwable t) {
      return defaultValue;
    }
  }

  // Scalar getters.

  public static int get(String text, int offset, String header, String footer, int defaultValue) {
    // The default is converted to text so that a missing tag parses back to itself. A present but
    // non-numeric value such as "abc" also falls back to the default.
    return get(get(text, offset, header, footer, Integer.toString(defaultValue)), defaultValue);
  }

  public static boolean get(String text, int offset, String header, String footer, boolean defaultValue) {
    // Booleans follow the same pattern, with parsing done by TextUtils.getBoolean.
    return get(get(text, offset, header, footer, Boolean.toString(defaultValue)), defaultValue);
  }

  public static int get(String s, int defaultValue) {
    try {
      return Integer.parseInt(s);
    } catch (Throwable t) {
      return defaultValue;
    }
  }
  
  public static boolean get(String s, boolean defaultValue) {
    try {
      return TextUtils.getBoolean(s);
    } catch (Throwable t) {
      return defaultValue;
    }
  }
  
  public static String getString(byte[] buffer) throws UnsupportedEncodingException {
    // The bytes are decoded as UTF-8.
    return new String(buffer, "UTF-8");
  }
  
  public static String decodeString(String s) {
    axs.utilities.strings.StringBuilder result = new axs.utilities.strings.StringBuilder(s.length());
    // Returning the delimiters as tokens lets "{", the number and "}" be checked one at a time.
    StringTokenizer st = new StringTokenizer(s, "{}", true);
  
    while (st.hasMoreTokens()) {
      String current = st.nextToken();
  
      if( "{".equals(current) ) {
        String number = st.nextToken();
        // When TextUtils.isDec accepts the number and "}" follows, "{65}" becomes the char with
        // code 65. With "{65{", all three tokens are copied as text, and the second "{" is
        // consumed without starting a new escape.
        if( TextUtils.isDec(number) ) {
          String right = st.nextToken();
          if( "}".equals(right) ) {
            int n = Integer.parseInt(number, 10);
            result.append((char)n);
          } else {
            result.append(current);
            result.append(number);
            result.append(right);
          }
        } else {
          result.append(current);
          result.append(number);
        }
  
      } else {
        result.append(current);
      }
    }
  
    return result.toString();
  }

  public static ParsableType set(Debugger debugger, ParsableType p, Map<String,String> queryString) {
    for(Map.Entry<String,String> e:queryString.entrySet()) {
      String tag = e.getKey();
      // Each parameter name is looked up as a child tag. Unknown names are logged as errors and
      // skipped.
      ParsableType rhs = p.get(tag);

      Object value = e.getValue();
      if (rhs == null) {
        debugger.error("Invalid param: [" + tag + "][" + value + "]");
      } else {
        if (value instanceof String) {
          debugger.debug("Receive param: [" + tag + "][" + value + "]");
          rhs.setString(e.getValue());
  
        } else if (value instanceof String[]) {
          // Array values are joined with commas, so {"a","b"} is stored as "a,b".
          String[] values = (String[])value;
          String temp = "";
          for(int t=0;t<values.length;t++) {
            temp += values[t];
            if( t<values.length-1 ) {
              temp += ",";
            }
          }
  
          debugger.debug("Receive param: [" + tag + "][" + temp + "]");
          rhs.setString(temp);
  
        } else {
          debugger.error("Unable to handle: [" + tag + "][" + value + "][" + value.getClass() + "]");
        }
      }
    }
    
    // The same object is returned after being updated in place.
    return p;
  }
  
  private static final String trim(String s) {
    // Trimming is done by TextUtils.trim because TRIM is true.
    return TRIM ? TextUtils.trim(s) : s;
  }

}
