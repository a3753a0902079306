/*
 * Static helpers for string arrays and text: exact and substring search over arrays, left padding,
 * stripping a repeated prefix, collapsing runs of a character, and splitting on a literal
 * separator. None of them keep state.
 */
package axs.totem;

import java.util.ArrayList;

public class StringUtils {

    public static boolean isInStringVector(String [] strVect, String str) {
        boolean result = false;

        if (strVect == null)
            return result;

        for (int i=0; i<strVect.length; i++) {
            // Exact equality. A null element throws NullPointerException, while a null str never
            // matches.
            if (strVect[i].equals(str)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Unlike isInStringVector, it matches when an element contains str as a substring and returns
     * the first such index. It returns -1 when nothing matches or the array is null.
     */
    public static int whereStringInVector(String [] strVect, String str) {
        int result = -1;

        if (strVect == null)
            return result;

        for (int i=0; i<strVect.length; i++) {
            if (isInString(strVect[i], str)) {
                result = i;
                break;
            }
        }

        return result;
    }

    public static boolean isInString(String strToBeSearchedIn, String strToBeSearchedFor) {
        boolean result = false;

        if (strToBeSearchedIn == null)
            return result;

        // An empty search string gives position 0, so any non-null text matches it.
        int pos = strToBeSearchedIn.indexOf(strToBeSearchedFor);

        if (pos>= 0)
            result = true;

        return result;
    }

    /**
     * Left-pads, for example fillWithChar("0", 5, "42") gives "00042". Null or long-enough strings
     * are returned unchanged. A multi-character filler is repeated whole, so the result can exceed
     * length.
     */
    public static String fillWithChar(String fillingChar, int length, String str) {
        String res = str;
        if (str != null && str.length() < length) {
            res = "";
            for (int i=0; i<length-str.length(); i++)
                res = new StringBuffer(res).append(fillingChar).toString();

            res = new StringBuffer(res).append(str).toString();

            return res;
        }
        else
            return res;
    }

    /**
     * Returns null when either argument is null or empty; ("0", "00420") gives "420". replaceFirst
     * reads lc as a regular expression.
     */
    public static String takeOffLeadingChars(String lc, String str) {
        String res = null;

        if (str != null && !str.equals("") && lc != null && !lc.equals("")) {
            res = str;

            while(res.startsWith(lc))
                res = res.replaceFirst(lc, "");

            return res;
        }
        else
            return res;
    }

    /**
     * Collapses each run of squeezeChar to one copy: "a,,,b" gives "a,b". After each delete,
     * spos-- lets the next ++ recheck the same slot.
     */
    public static String squeeze(String source, char squeezeChar) {

        StringBuffer sb = new StringBuffer(source);

        final String squeezeStr = Character.toString(squeezeChar);  

        int spos = 0;
        while ((spos = sb.indexOf(squeezeStr, spos)) >= 0) {
            while (++spos < sb.length() && sb.charAt(spos) == squeezeChar) {
                sb.deleteCharAt(spos--);
            }
        }

        return sb.toString();

    }


    /**
     * Finds the whole squeezeC but deletes only repeats of its first character; an empty squeezeC
     * throws at charAt.
     */
    public static String squeeze(String source, String squeezeC) {

        final char squeezeChar = squeezeC.charAt(0); 

        StringBuffer sb = new StringBuffer(source);

        int spos = 0;
        while ((spos = sb.indexOf(squeezeC, spos)) >= 0) {
            while (++spos < sb.length() && sb.charAt(spos) == squeezeChar) {
                sb.deleteCharAt(spos--);
            }
        }

        return sb.toString();

    }

    /**
     * Splits on a literal separator and drops empty pieces: split("a;;b;", ";") gives ["a","b"]. A
     * source without the separator comes back as one element, even when it is empty.
     */
    public static String[] split(String source, String pattern) {

        int startPos = 0;
        int endPos = 0;
        String item = new String();
        ArrayList<String> list = new ArrayList<String>();
        final int patternLength = pattern.length();

        if (source.indexOf(pattern) >= 0) {
            do {
                if ((endPos = source.indexOf(pattern, startPos)) < 0) {
                    item = source.substring(startPos, source.length());
                    if (item.length() > 0 && item.compareTo(pattern) != 0) {
                        list.add(item);
                    }
                    break;
                } else {
                    item = source.substring(startPos, endPos);
                    if (item.length() > 0 && item.compareTo(pattern) != 0) {
                        list.add(item);
                    }
                    startPos = endPos + patternLength;
                }
            } while (endPos <= startPos);
        } else {
            list.add(source);
        }

        return list.toArray(new String[list.size()]);
    }
}
