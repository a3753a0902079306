/*
 * Orders objects by the text made of the type name, a dot and the acronym, with the type name
 * taken from StatusUtils for the object's type code; sortByTypedAcronym applies this order to an
 * array.
 */
package axs.util;

import axs.interfaces.AcronymGetter;
import axs.interfaces.TypeGetter;
import axs.object.status.StatusUtils;

import java.util.Arrays;
import java.util.Comparator;

public class TypedAcronymComparator implements Comparator {
    @Override
    public int compare(Object one, Object another) {
        String toDisplay1 = toTypedAcronym(one);
        String toDisplay2 = toTypedAcronym(another);
        return toDisplay1.compareTo(toDisplay2);
    }

    public static Object[] sortByTypedAcronym(Object[] o) {
        // Sorts in place and returns the same array; null, empty and single-element arrays come
        // back untouched.
        if (o != null && o.length > 1)
            Arrays.sort(o, new TypedAcronymComparator());
        return o;
    }

    public static String toTypedAcronym(Object o) {
        // Each object must implement both TypeGetter and AcronymGetter, or the casts throw
        // ClassCastException.
        return (o == null) ? null : (StatusUtils.getType(((TypeGetter) o).getType()) + "." + ((AcronymGetter) o).getAcronym());
    }
}
