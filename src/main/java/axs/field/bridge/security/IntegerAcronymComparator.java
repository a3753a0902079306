package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;

import java.util.Comparator;

/**
 * Orders inputs by acronym, numerically when both parse as int, numeric acronyms before other
 * acronyms, otherwise as strings; "9" comes
 * before "10".
 */
public class IntegerAcronymComparator implements Comparator {

	@Override
	public int compare(final Object o1, final Object o2) {
		final String a1 = ((FieldInput) o1).getAxsBean().getAcronym();
		final String a2 = ((FieldInput) o2).getAxsBean().getAcronym();
		final boolean n1 = isInt(a1);
		final boolean n2 = isInt(a2);
		if (n1 != n2) {
			return n1 ? -1 : 1;
		}
		try {
			final int i1 = Integer.parseInt(a1);
			final int i2 = Integer.parseInt(a2);

			// The subtraction could overflow only for acronyms near the int limits.
			return i1 - i2;
		}
		catch (final Throwable e) {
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
