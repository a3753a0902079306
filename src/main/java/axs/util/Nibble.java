package axs.util;

import java.io.Serializable;

/**
 * A byte split in two parts: the right part takes the low <code>rightBits</code> bits and the
 * left part the bits above them.
 */
public class Nibble implements Serializable {
	static final long serialVersionUID = 1L;

	private final int rightBits;
	private byte value;

	/**
	 * rightBits must be set first, because both setters mask with it; the left part is set while
	 * the right bits are still 0. With rightBits 4, left 3 and right 5 give 0x35.
	 */
	public Nibble(int left, int right, int rightBits) {
		this.rightBits = rightBits;
		setLeftByte(left);
		setRightByte((byte) right);
	}

	/**
	 * With rightBits 4 this is 0x0F.
	 */
	private int rightMask() {
		return (1 << rightBits) - 1;
	}

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	public byte getLeftByte() {
		// Masking with 0xFF stops sign extension: with rightBits 4, the byte 0xF5 gives 15, not
		// -1.
		return (byte) ((value & 0xFF) >>> rightBits);
	}

	public void setLeftByte(int left) {
		// The left value is not masked; bits shifted past bit 7 are dropped by the byte cast.
		value = (byte) ((left << rightBits) | (value & rightMask()));
	}

	public byte getRightByte() {
		return (byte) (value & rightMask());
	}

	public void setRightByte(byte right) {
		value = (byte) ((value & ~rightMask()) | (right & rightMask()));
	}

	public String toString() {
		return "[" + getLeftByte() + "," + getRightByte() + "]";
	}
}
