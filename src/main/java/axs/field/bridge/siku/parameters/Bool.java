/*
 * Sets the bit at pos in an int when val is nonzero and clears it otherwise.
 */
package axs.field.bridge.siku.parameters;

import axs.util.TextUtils;

public class Bool extends Val {
	public Bool(int pos, boolean val) {
		super(pos, val ? 1 : 0);
	}

	public int set(int mem) {
		return (int) TextUtils.setBit(mem, getPos(), getVal() == 0 ? false : true);
	}
}
