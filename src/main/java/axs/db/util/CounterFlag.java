package axs.db.util;

import axs.util.TextUtils;

/**
 * Counter wrapper for the value of a counter object.
 */
public class CounterFlag implements Comparable {
	/**
	 * The size of this flag in bytes; the highest bit is reserved and used
	 * for flagging.
	 */
	public final static int SIZE=Long.SIZE/Byte.SIZE;
	
	/** The flag - value holder wrapper. */
	private long flagValue;

	/**
	 * Mixes the high and low halves of the raw long, flag bit included.
	 */
	@Override
	public int hashCode() {
		return (int) (get() ^ (get() >>> 32));
	}// hashCode

	/**
	 * Orders by the raw signed long, so a set flag makes the value negative and sorts it before
	 * every unflagged one.
	 */
	@Override
	public int compareTo(Object o) {
		if(this == o) return 0;
		if(o == null) return 1;
		CounterFlag flag = (CounterFlag) o;
		if(flagValue < flag.flagValue) return -1;
		if(flagValue > flag.flagValue) return 1;
		return 0;
	}// compareTo

	/**
	 * A non-CounterFlag argument makes the cast throw; that is reported as not equal.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			return compareTo(o) == 0;
		} catch(ClassCastException e) {
			return false;
		}
	}// equals

	/**
	 * Retrieves the absolute value of the flag
	 * discarding the highest bit which is used for flagging.
	 * 
	 * @return the unsigned value of the this counter flag.
	 */
	public long getValue() {
		return getValue(flagValue);
	}// getValue

	/**
	 * Sets the given value to the internal value keeping the flag untouched.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(long value) {
		// Keeps only bit 63 of the current state and bits 0-62 of the argument; e.g. flag on plus
		// value 5 gives 0x8000000000000005.
		flagValue = getFlag(flagValue) | getValue(value);
	}// setValue

	/**
	 * Sets the flag bit of this instance leaving value untouched.
	 * 
	 * @param flag
	 *            true turns flag bit on, false turns it off.
	 */
	public void setFlag(boolean flag) {
		// Bit 63 is the sign bit, so turning the flag on makes get() negative.
		flagValue = TextUtils.setBit(flagValue, 63, flag);
	}// setFlag

	/**
	 * Returns the value of this counter's flag.
	 * 
	 * @return true if flag is on, false otherwise.
	 */
	public boolean getFlag() {
		return TextUtils.getBit(flagValue, 63);
	}// getFlag

	/** Allows reusing the same instance changing its value. */
	public void set(long flagValue) {
		this.flagValue = flagValue;
	}// set

	/**
	 * Creates a counter flag with given value.
	 * 
	 * @param flagValue
	 *            the raw flag and value to initialize with.
	 */
	public CounterFlag(long flagValue) {
		this.flagValue = flagValue;
	}// CounterFlag
	
	/**
	 * Creates a counter flag with zero value and flag off.
	 */
	public CounterFlag() {
		this.flagValue = 0L;
	}// CounterFlag
	
	/**
	 * Returns the raw flag and value holder.
	 * 
	 * @return the raw long.
	 */
	public long get() {
		return flagValue;
	}// get

	@Override
	public String toString() {
		return new StringBuilder().append(this.getClass().getName()).append(":").append("[").append(getString())
				.append("]").toString();
	}// toString

	protected String getString() {
		return "CF.flag=" + getFlag() + ",CF.value=" + getValue();
	}// getString
	
	public int size() {
		return SIZE;
	}// size

	/** Must not change. */
	private long getValue(long value) {
		// Clears bit 63, leaving a non-negative 63-bit value.
		return value & 0x7FFFFFFFFFFFFFFFL;
	}// getValue

	/** Must not change. */
	private long getFlag(long value) {
		return value & 0x8000000000000000L;
	}// getFlag
}// CounterFlag
