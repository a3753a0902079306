/*
 * Keys inputs by their iox port address boxed as a Byte.
 */
package axs.field.bridge.security;

import axs.object.beans.InputBean;
import axs.util.MathUtils;

public class IoxPortAddressMapper implements IoMapper {

	@Override
	public Object getKey(InputBean b) {
		return new Byte(b.getIoxPortAddress());
	}

	/**
	 * Builds a key from an int index so it can be compared with keys from getKey.
	 */
	public static Byte key(final int index) {
		return MathUtils.getByte(index);
	}
}
