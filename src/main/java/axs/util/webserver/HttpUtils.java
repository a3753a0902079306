/*
 * Splits HTTP request text into parameters, decodes them and builds a sorted name-to-value map,
 * and also formats parameters for display. Decoding runs URLDecoder first and then clean. Failures
 * are not thrown: error logs them to the given Debugger or to a shared logger and returns null,
 * which callers either return or skip.
 */
package axs.util.webserver;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

@SuppressWarnings("nls")
public class HttpUtils {

 /**
  * Quotes the value through parameterToString, then hands it to DataPrinter along with the bounds
  * 32 and 126 and the two delimiters.
  */
 public static String toString(String string, char firstDelimiter, char lastDelimiter) {
  return DataPrinter.toString(parameterToString(string), 32, 126, firstDelimiter, lastDelimiter);
 }

 /**
  * "a=1" gives "a='1'", "a=" gives "a=''", text without '=' comes back unchanged, and null becomes
  * the text "null".
  */
 private static String parameterToString(String string) {
  if (string == null)
   return "null";
  final int i = string.indexOf('=');
  if (i == -1)
   return string;
  if (i == string.length() - 1)
   return string + "''";
  return string.substring(0, i + 1) + "'" + string.substring(i + 1) + "'";
 }

 public static String toString(String[] strings, char openChar, char delimiter, char closeChar, char itemOpenChar, char itemCloseChar) {
  if (strings == null)
   return "null";
  final StringBuilder buffer = new StringBuilder();
  buffer.append(openChar);
  if (strings.length > 0) {
   buffer.append(toString(strings[0], itemOpenChar, itemCloseChar));
   for (int i = 1; i < strings.length; i++) {
    buffer.append(delimiter);
    buffer.append(toString(strings[i], itemOpenChar, itemCloseChar));
   }
  }
  buffer.append(closeChar);
  return buffer.toString();
 }

 public static String toString(String[] strings) {
  return toString(strings, '{', ',', '}', '[', ']');
 }

 public static String[] getParameters(String request) {
  return getParameters(request, true);
 }

 public static String[] getParameters(String request, boolean decode) {
  try {
   // Splitting on '?', '&' and space keeps the path and any other words as tokens: "/x?a=1&b=2"
   // yields "/x", "a=1" and "b=2". A failed decode adds null to the list.
   StringTokenizer tokenizer = new StringTokenizer(request, "?& ");
   List<String> list = new LinkedList<String>();
   while (tokenizer.hasMoreTokens()) {
    final String string = tokenizer.nextToken();
    if (!StringUtils.isEmptyString(string))
     list.add(decode ? decode(string) : clean(string));
   }
   return list.toArray(new String[list.size()]);
  }
  catch (Throwable t) {
   return new String[0];
  }
 }

 public static Map<String, String> toMap(String request) {
  return toMap(request, true);
 }

 public static Map<String, String> toMap(String request, boolean decode) {
  final String[] parameters = getParameters(request, decode);
  final Map<String, String> map = new TreeMap<String, String>();
  for (int i = 0; i < parameters.length; i++) {
   // Null entries from failed decodes are dropped, as are tokens without '=' such as the path.
   // "a=b=c" maps a to "b=c", and a repeated name keeps its last value.
   final int index = parameters[i] == null ? -1 : parameters[i].indexOf('=');
   if (index != -1) {
    final String name = parameters[i].substring(0, index);
    final String value = parameters[i].substring(index + 1);
    map.put(name, value);
   }
  }
  return map;
 }

 public static String decode(String string, boolean decode) {
  return decode ? decode(null, string) : clean(string);
 }

 public static String decode(String string) {
  return decode(string, true);
 }

 public static String decode(Debugger debugger, String string) {
  return decode(debugger, string, "UTF-8");
 }

 public static String decode(Debugger debugger, String string, String encoding) {
  try {
   // URLDecoder turns '+' into a space and %XX escapes into characters; a malformed escape or an
   // unknown encoding goes to error and yields null.
   return string == null ? null : clean(debugger, URLDecoder.decode(string, encoding));
  }
  catch (Throwable t) {
   return error(debugger, t);
  }
 }

 public static String clean(String string) {
  return clean(null, string);
 }

 public static String clean(Debugger debugger, String string) {
  try {
   return string == null ? null : TextUtils.cleanEndChars(string, (char)00);
  }
  catch (Throwable t) {
   return error(debugger, t);
  }
 }

 public static String error(Debugger debugger, Throwable t) {
  if (debugger == null)
   Logger.getDebugger("HttpUtils").error(t);
  else
   debugger.error(t);
  return null;
 }

 public static String encode(String string) {
  return encode(null, string);
 }

 public static String encode(Debugger debugger, String string) {
  return encode(debugger, string, "UTF-8");
 }

 public static String encode(Debugger debugger, String string, String encoding) {
  try {
   // An unknown encoding or any other failure is logged and yields null.
   return URLEncoder.encode(string, encoding);
  }
  catch (Throwable t) {
   return error(debugger, t);
  }
 }

}
