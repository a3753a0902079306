package axs.db.types;

import java.io.Serializable;

/**
 * An alarm of an object: its code and whether it is on (emission) or off (return).
 */
public class AlarmCode implements Serializable, Comparable {

	static final long serialVersionUID = -4009567025412630817L;

	private final short value;
	private final boolean on;

	public AlarmCode(short value, boolean on) {
		this.value = value;
		this.on = on;
	}

	public short getValue() { return value; }

	public boolean isOn() { return on; }

	/** By code, then off before on. */
	public int compareTo(Object o) {
		// Another type throws ClassCastException, and null throws NullPointerException.
		final AlarmCode a = (AlarmCode) o;
		if (value != a.value) return value < a.value ? -1 : 1;
		// For the same code, off sorts before on.
		return on == a.on ? 0 : (on ? 1 : -1);
	}

	public boolean equals(Object o) {
		return o instanceof AlarmCode && ((AlarmCode) o).value == value && ((AlarmCode) o).on == on;
	}

	/**
	 * Code 5 on hashes to 11 and code 5 off to 10, so the two states of a code never collide.
	 */
	public int hashCode() { return value * 2 + (on ? 1 : 0); }

	public String toString() { return AlarmUtils.getEventString(value, on); }
}
