package axs.util;

/**
 * How long, in hours, an authorization read by a mechatronic lock stays valid, for each of the
 * eight cases: granted or refused reference, entry or exit, start or end. Held in 8 bytes.
 * The defaults are those of the system settings: 1 hour for a granted entry at start, 24 hours
 * for a granted entry at end, 0 (disabled) for the rest.
 */
public class LockValidity extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private final byte[] hours = { 1, 24, 0, 0, 0, 0, 0, 0 };

	private static int index(boolean reference, boolean entry, boolean start) {
		// For example, reference, exit and start give 4 + 2 + 0 = 6; the two non-zero defaults sit
		// at 0 and 1.
		return (reference ? 4 : 0) + (entry ? 0 : 2) + (start ? 0 : 1);
	}

	public int getSize() {
		return hours.length;
	}

	public byte getUID() {
		return TYPE_MECHATRONIC_VALIDITY;
	}

	public void copyTo(ByteStore store) {
		store.write(hours);
	}

	public void set(ByteStore store) {
		// Reads into the existing array, in index order.
		store.read(hours);
	}

	public int getHours(boolean reference, boolean entry, boolean start) {
		// Read unsigned, so a stored byte gives 0-255 hours.
		return MathUtils.getUnsignedByte(hours[index(reference, entry, start)]);
	}

	public void setHours(boolean reference, boolean entry, boolean start, int value) {
		// Clamped to the unsigned byte range; for example, 300 becomes 255 and -5 becomes 0.
		hours[index(reference, entry, start)] = (byte) Math.max(0, Math.min(255, value));
	}

	public long getDeltaMillis(boolean reference, boolean entry, boolean start) {
		// 3600000 ms per hour; for example, 24 hours give 86400000.
		return getHours(reference, entry, start) * 3600000L;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder(TextUtils.getName(this)).append('[');
		for (int i = 0; i < hours.length; i++) sb.append(i == 0 ? "" : ",").append(MathUtils.getUnsignedByte(hours[i]));
		return sb.append(']').toString();
	}
}
