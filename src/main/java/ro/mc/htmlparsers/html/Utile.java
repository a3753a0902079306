/*
 * Static helpers for searching and truncating int arrays and for copying attributes between DOM
 * elements.
 */
package ro.mc.htmlparsers.html;

import ro.mc.dom.CDOMElement;

public class Utile {
    /**
     * Looks for an element into an int vector.
     */
    public static final boolean isInVector(int[] v, int element) {

        if (null == v) {
            return false;
        }

        for (int i = 0; i < v.length; i++) {
            if (v[i] == element) {
                return true;
            }
        }

        return false;

    }

    /**
     * Returns null for a null source or a count of zero or less, and the same array rather than a
     * copy when the count reaches its length. Otherwise, for length 5 and count 3, it returns a
     * new array of the first 3.
     */
    public static final int[] truncateArray(int[] src, int howMuch) {
        if ((src == null) || (howMuch <= 0)) {
            return null;
        }
        if (howMuch >= src.length) {
            return src;
        }
        int[] truncatedSrc = new int[howMuch];
        System.arraycopy(src, 0, truncatedSrc, 0, howMuch);
        return truncatedSrc;
    }
/**
 * Copy the attribute values from one node to the other.
 */
    static final void copyAttributes(CDOMElement src, CDOMElement dst) {
        // Walks src's attributes by index and sets each id and value pair on dst.
        int size = src.getAttributesCount();

        for (int i = 0; i < size; i++) {
            dst.setAttribute(src.getAttributeId(i),
                src.getAttributeValue(i));
        }
    }


}
