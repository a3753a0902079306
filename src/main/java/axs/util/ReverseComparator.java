/*
 * Orders Comparable objects in descending order.
 */
package axs.util;

import java.io.Serializable;
import java.util.Comparator;

public class ReverseComparator implements Comparator, Serializable {

    private static final long serialVersionUID = 7207038068494060240L;

    @Override
    public int compare (Object a, Object b) {
        final int x = ((Comparable)a).compareTo((Comparable)b);
        // ORing in x >>> 1 keeps the sign of x and keeps zero at zero, but never leaves
        // Integer.MIN_VALUE, which would negate to itself; MIN_VALUE becomes 0xC0000000, and
        // negating that gives a positive number.
        return -(x | (x >>> 1));
    }
}
