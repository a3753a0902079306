package axs.util;

import java.io.Serializable;

/**
 * The kinds a transaction (or a reason) belongs to, one bit each in a byte: access control,
 * time and attendance, canteen, and five custom kinds.
 */
public class TransactionMask implements Serializable, Cloneable {
	static final long serialVersionUID = 1L;

	public static final int ACCESS_CONTROL = 0;
	public static final int TIME_ATTENDANCE = 1;
	public static final int CANTEEN = 2;
	/** Bit of custom kind 1; custom kinds 1 to 5 use bits 3 to 7. */
	public static final int CUSTOM = 3;

	/**
	 * Index i is the name of bit i, so the order must follow the bit constants.
	 */
	private static final String[] NAMES = { "AC", "TA", "CANTEEN", "C1", "C2", "C3", "C4", "C5" };

	private byte transactionType;

	public TransactionMask() {
	}

	public TransactionMask(byte transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * One byte, the whole mask.
	 */
	public int getSize() {
		return 1;
	}

	public byte getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(byte transactionType) {
		this.transactionType = transactionType;
	}

	/** Sets or clears bit <code>bit</code> (0 to 7). */
	public void setTransactionType(byte bit, boolean set) {
		transactionType = (byte) TextUtils.setBit(transactionType, bit, set);
	}

	private boolean is(int bit) {
		// For bit 7 the shift sign-extends, so only the & 1 result is used: -128 (0x80) reads as
		// custom kind 5.
		return ((transactionType >> bit) & 1) != 0;
	}

	public void copyFrom(TransactionMask other) {
		// Null leaves the mask unchanged.
		if (other != null) transactionType = other.transactionType;
	}

	public boolean isAccessControl() { return is(ACCESS_CONTROL); }
	public void setAccessControl(boolean value) { setTransactionType((byte) ACCESS_CONTROL, value); }
	public boolean isTimeAttendance() { return is(TIME_ATTENDANCE); }
	public void setTimeAttendance(boolean value) { setTransactionType((byte) TIME_ATTENDANCE, value); }
	public boolean isCanteen() { return is(CANTEEN); }
	public void setCanteen(boolean value) { setTransactionType((byte) CANTEEN, value); }

	/** Custom kind <code>index</code>, 1 to 5; any other index is never set. */
	public boolean getTransactionCustom(int index) {
		// Custom kind n is bit n + 2: kind 5 is bit 7, the sign bit.
		return index >= 1 && index <= 5 && is(CUSTOM + index - 1);
	}

	public void setTransactionCustom(int index, boolean value) {
		// Indexes outside 1..5 are ignored without an error.
		if (index >= 1 && index <= 5) setTransactionType((byte) (CUSTOM + index - 1), value);
	}

	public boolean isCustom1() { return getTransactionCustom(1); }
	public void setCustom1(boolean value) { setTransactionCustom(1, value); }
	public boolean isCustom2() { return getTransactionCustom(2); }
	public void setCustom2(boolean value) { setTransactionCustom(2, value); }
	public boolean isCustom3() { return getTransactionCustom(3); }
	public void setCustom3(boolean value) { setTransactionCustom(3, value); }
	public boolean isCustom4() { return getTransactionCustom(4); }
	public void setCustom4(boolean value) { setTransactionCustom(4, value); }
	public boolean isCustom5() { return getTransactionCustom(5); }
	public void setCustom5(boolean value) { setTransactionCustom(5, value); }

	/** The names of the kinds set in <code>mask</code>, joined by <code>separator</code>. */
	public static String toSmallString(byte mask, String separator) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < NAMES.length; i++) {
			// Mask 0x05 gives "AC" and "CANTEEN"; an empty mask gives "".
			if (((mask >> i) & 1) != 0) {
				if (sb.length() > 0) sb.append(separator);
				sb.append(NAMES[i]);
			}
		}
		return sb.toString();
	}

	public Object clone() {
		// The byte is copied, so the clone changes independently.
		TransactionMask m = new TransactionMask();
		m.transactionType = transactionType;
		return m;
	}

	public boolean equals(Object o) {
		// Equal when the same kinds are set.
		return o instanceof TransactionMask && ((TransactionMask) o).transactionType == transactionType;
	}

	public int hashCode() {
		// Negative when custom kind 5 is set, which hashing allows.
		return transactionType;
	}

	public String toString() {
		return toString(transactionType);
	}

	/** The kinds set in <code>mask</code>, for example "[AC,CANTEEN]". */
	public static String toString(byte mask) {
		return "[" + toSmallString(mask, ",") + "]";
	}
}
