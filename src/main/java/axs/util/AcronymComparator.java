/*
 * Orders objects by the acronym each exposes through AcronymGetter and sorts arrays in place by
 * that order.
 */
package axs.util;

import axs.interfaces.AcronymGetter;

import java.util.Arrays;
import java.util.Comparator;

public class AcronymComparator implements Comparator {

	public static String toAcronym(Object obj) {
		return obj == null ? null : ((AcronymGetter)obj).getAcronym();
	}

	public int compare(Object o1, Object o2) {
		// A null element yields a null acronym, so compare then throws NullPointerException; a
		// non-AcronymGetter raises ClassCastException.
		return toAcronym(o1).compareTo(toAcronym(o2));
	}
	
	public static Object[] sortByAcronym(Object[] o) {
		// Null and single-element arrays are returned untouched; otherwise the same array instance
		// comes back sorted.
		if (o != null && o.length > 1) Arrays.sort(o, new AcronymComparator());
		return o;
	}
}
