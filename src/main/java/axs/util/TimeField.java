package axs.util;

import java.io.Serializable;

/**
 * A time period held in one byte: the unit in the top 2 bits (0 seconds, 1 minutes, 2 hours,
 * 3 days) and the amount, 0 to 63, in the low 6 bits.
 */
public class TimeField implements Serializable, Cloneable {
	static final long serialVersionUID = 1L;

	public static final int SECONDS = 0;
	public static final int MINUTES = 1;
	public static final int HOURS = 2;
	public static final int DAYS = 3;

	public static final int MAX_VALUE = 0x3F;

	private static final long[] UNIT_MILLIS = { 1000L, 60000L, 3600000L, 86400000L };

	private byte field;

	public TimeField() {
		this(0, SECONDS);
	}

	/**
	 * set is overridable and is called here, so a subclass's set runs before its constructor body.
	 */
	public TimeField(int value, int unit) {
		set(toByte(value, unit));
	}

	/**
	 * The period in the smallest unit that holds it; it is rounded down to that unit, and longer
	 * periods than 63 days are held as 63 days.
	 */
	public TimeField(long millis) {
		// Climbs to the next unit while the amount is over 63: 90000 ms is 90 s, too many, so it
		// becomes 1 minute and the 30 s are rounded away. 200 days stays in days and is clamped to
		// 63; negative periods give 0 seconds.
		int unit = SECONDS;
		while (unit < DAYS && millis / UNIT_MILLIS[unit] > MAX_VALUE) unit++;
		set(toByte((int) Math.min(MAX_VALUE, Math.max(0, millis / UNIT_MILLIS[unit])), unit));
	}

	protected static byte toByte(int value, int unit) {
		// Out-of-range inputs are masked, not rejected: value 64 becomes 0 and unit 4 becomes
		// SECONDS. toByte(5, HOURS) is 0x85.
		return (byte) (((unit & 0x03) << 6) | (value & MAX_VALUE));
	}

	public byte get() {
		return field;
	}

	public void set(byte field) {
		this.field = field;
	}

	public void set(TimeField other) {
		if (other != null) set(other.get());
	}

	public int getValue() {
		return field & MAX_VALUE;
	}

	public int getUnit() {
		// The shift sign-extends when the top bit is set, so the mask is needed: 0xC5 gives 3
		// (days), not -1.
		return (field >> 6) & 0x03;
	}

	public long toMillis() {
		// At most 63 days, 5443200000 ms; the long factor keeps the product from overflowing int.
		return getValue() * UNIT_MILLIS[getUnit()];
	}

	/** The time in whole minutes (seconds are rounded down). */
	public int toMinutes() {
		// 63 days is 90720 minutes, well within int.
		return (int) (toMillis() / 60000L);
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public boolean equals(Object o) {
		// Compares the raw byte, so 60s and 1m are not equal.
		return o instanceof TimeField && ((TimeField) o).field == field;
	}

	public int hashCode() {
		return field;
	}

	public String toString() {
		// For example "5h".
		return getValue() + "" + "smhd".charAt(getUnit());
	}
}
