/*
 * Holds the bytes of a MAC address, comparing and hashing by their content so equal addresses work
 * as map keys.
 */
package axs.util.net;

import axs.util.StringUtils;

import java.util.Arrays;

/**
 * A MAC address.
 */
public class Mac {

	private final byte[] address;

	public Mac(final byte[] address) {
		// The copy keeps later changes to the caller's array out of the address and its hash.
		this.address = address.clone();
	}

	/**
	 * The address as text, for example 00:1A:2B:3C:4D:5E.
	 */
	public String getString() {
		return StringUtils.toMac(address);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Mac && Arrays.equals(((Mac) o).address, address);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(address);
	}

	@Override
	public String toString() {
		return getString();
	}
}
