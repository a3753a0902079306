/*
 * Orders FieldInput objects by the iox port address of their input bean; any other object type
 * makes the casts fail.
 */
package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;
import axs.util.MathUtils;

import java.util.Comparator;

public class IoxPortAddressComparator implements Comparator {

	@Override
	public int compare(final Object o1, final Object o2) {
		final int b1 = ((FieldInput) o1).getInputBean().getIoxPortAddress();
		final int b2 = ((FieldInput) o2).getInputBean().getIoxPortAddress();
		return MathUtils.compareTo(b1, b2);
	}

}
