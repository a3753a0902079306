/*
 * Replaces the byte at offset pos of an int with val by writing the int into a four-byte buffer
 * and reading it back.
 */
package axs.field.bridge.siku.parameters;

import axs.util.ByteStore;
import axs.util.MathUtils;

public class Byte extends Val {
	public Byte(int pos, int val) {
		super(pos, val);
	}

	public int set(int mem) {
		ByteStore bytes = new ByteStore(4);
		bytes.putInt(mem);
		bytes.seek(getPos());
		bytes.putByte(MathUtils.getByte(getVal()));
		bytes.rewind();
		return bytes.getInt();
	}
}
