package axs.util;

/**
 * How a reader's keyboard identifies a user: the card formats it accepts (the first is the main
 * format, 0 means none), the second format and the swipe conversion mode (0 none, 1 entry only,
 * 2 exit only).
 */
public class IdentifierConfiguration extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	public static final int FORMATS = 4;

	private byte swipeConversion;
	private final byte[] formatIds = new byte[FORMATS];
	private byte secondFormatId;

	public IdentifierConfiguration() {
	}

	public int getSize() {
		// One byte of swipe conversion, four format ids and one second format id; this must match
		// copyTo and set.
		return 1 + FORMATS + 1;
	}

	public byte getUID() {
		return TYPE_IDENTIFIER_CONFIGURATION;
	}

	/**
	 * The order of the fields here is the stored layout, and set must read them in the same order.
	 */
	public void copyTo(ByteStore store) {
		store.putByte(swipeConversion);
		store.write(formatIds);
		store.putByte(secondFormatId);
	}

	public void set(ByteStore store) {
		swipeConversion = store.getByte();
		store.read(formatIds);
		secondFormatId = store.getByte();
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	public byte[] getFormatIds() {
		// Returns the array itself, so changes made by the caller change this configuration.
		return formatIds;
	}

	/** Copies the first {@link #FORMATS} ids; missing ones become 0 (none). */
	public void setFormatIds(byte[] ids) {
		// Cleared first so that ids from an earlier, longer array do not remain; a null array
		// clears them all.
		java.util.Arrays.fill(formatIds, (byte) 0);
		if (ids != null) System.arraycopy(ids, 0, formatIds, 0, Math.min(FORMATS, ids.length));
	}

	public byte getFormatId() {
		return formatIds[0];
	}

	public byte getSecondFormatId() {
		return secondFormatId;
	}

	public void setSecondFormatId(byte secondFormatId) {
		this.secondFormatId = secondFormatId;
	}

	public String toString() {
		return TextUtils.getName(this) + "[conversion=" + swipeConversion + ",formats="
			+ java.util.Arrays.toString(formatIds) + ",second=" + secondFormatId + "]";
	}
}
