/*
 * Replaces two bytes starting at offset pos of an int with a short taken from val, by way of a
 * four-byte buffer.
 */
package axs.field.bridge.siku.parameters;

import axs.util.ByteStore;
import axs.util.MathUtils;

public class Short extends Val {
	public Short(int pos, int val) {
		super(pos, val);
	}

	public int set(int mem) {
		ByteStore bytes = new ByteStore(4);
		bytes.putInt(mem);
		bytes.seek(getPos());
		bytes.putShort(MathUtils.getRightShort(getVal()));
		bytes.rewind();
		return bytes.getInt();
	}
}
