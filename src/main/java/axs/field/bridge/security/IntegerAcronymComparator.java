package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;

import java.util.Comparator;

/**
 * Orders inputs by acronym, numerically when both parse as int, otherwise as strings, numeric
 * acronyms before the others; "9" comes before "10".
 */
public class IntegerAcronymComparator implements Comparator {

	@Override
	public int compare(final Object o1, final Object o2) {
		final String a1 = ((FieldInput) o1).getAxsBean().getAcronym();
		final String a2 = ((FieldInput) o2).getAxsBean().getAcronym();
		try {
			final int i1 = Integer.parseInt(a1);
			final int i2 = Integer.parseInt(a2);

			// The subtraction could overflow only for acronyms near the int limits.
			return i1 - i2;
		}
		catch (final Throwable e) {
			// When only one of them is a number, it comes first.
			final boolean n1 = isInt(a1);
			if (n1 != isInt(a2)) {
				return n1 ? -1 : 1;
			}
			return a1.compareTo(a2);
		}
	}

	private static boolean isInt(final String s) {
		try {
			Integer.parseInt(s);
			return true;
		}
		catch (final NumberFormatException e) {
			return false;
		}
	}

}
