package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

/**
 * Counter wrapper for the value of a counter object. It has
 * 31 bits reserved for value and remaining one for flag to allow
 * using it on the database. 
 */
public class CounterFlag32 implements Comparable {
	/**
	 * The size of this flag in bytes; the highest bit is reserved and used
	 * for flagging.
	 */
	public final static int SIZE=Integer.SIZE/Byte.SIZE;
	
	/** The flag - value holder wrapper. */
	private int flagValue;

	/**
	 * Creates a counter flag with given flag and value.
	 * 
	 * @param flag
	 *            the flag to initialize with.
	 * @param value
	 *            the value to initialize with.
	 */
	public CounterFlag32(boolean flag, int value) {
		// The flag is applied first and setValue preserves it, so swapping the two calls keeps the
		// same result.
		setFlag(flag);
		setValue(value);
	}// CounterFlag
	
	/**
	 * Creates a counter flag with given value.
	 * 
	 * @param value
	 *            the raw flag and value to initialize with.
	 */
	public CounterFlag32(int value) {
		set(value);
	}// CounterFlag
	
	/**
	 * Creates a counter flag with zero value on both parts
	 */
	public CounterFlag32() {
	}// CounterFlag
	

	/**
	 * The raw int, flag included, is the hash.
	 */
	@Override
	public final int hashCode() {
		return get();
	}// hashCode

	@Override
	public final boolean equals(Object o) {
		return ObjectUtils.equals( this , o );
	}// equals
	
	/**
	 * Compares signed raw ints, so flagged values, being negative, sort before unflagged ones.
	 */
	@Override
	public final int compareTo(Object o) {
		if(this == o) return 0;
		if(o == null) return 1;
		CounterFlag32 flag = (CounterFlag32) o;
		if(flagValue < flag.flagValue) return -1;
		if(flagValue > flag.flagValue) return 1;
		return 0;
	}// compareTo
	
	/**
	 * Retrieves the absolute value of the flag
	 * discarding the 32nd bit which is used for flagging.
	 * 
	 * @return the unsigned value of the this counter flag.
	 */
	public int getValue() {
		return getValue(flagValue);
	}// getValue

	/**
	 * Sets the given value to the internal value keeping the flag untouched.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(int value) {
		// Combines bit 31 of the current state with bits 0-30 of the argument; e.g. flag on and
		// value 7 gives 0x80000007.
		flagValue = getFlag(flagValue) | getValue(value);
	}// setValue

	/**
	 * Sets the flag bit of this instance leaving value untouched.
	 * 
	 * @param flag
	 *            true turns flag bit on, false turns it off.
	 */
	public void setFlag(boolean flag) {
		// The long returned is cast back to int, which keeps bits 0-31.
		flagValue = (int) TextUtils.setBit(flagValue, 31, flag);
	}// setFlag

	/**
	 * Returns the value of this counter's flag.
	 * 
	 * @return true if flag is on, false otherwise.
	 */
	public boolean getFlag() {
		return TextUtils.getBit(flagValue, 31);
	}// getFlag

	/** Allows reusing the same instance changing its value. */
	public void set(int flagValue) {
		this.flagValue = flagValue;
	}// set

	/**
	 * Returns the raw flag and value holder.
	 * 
	 * @return the raw int.
	 */
	public int get() {
		return flagValue;
	}// get
	
	@Override
	public String toString() {
		return new StringBuilder().append(this.getClass().getName()).append(":")
				.append("[CF.flag=").append(getFlag())
				.append(",CF.value=").append(getValue())
				.append("]").toString();
	}// toString

	public int size() {
		return SIZE;
	}// size

	/** Must not change. */
	private int getValue(int value) {
		// Drops bit 31, giving a range of 0 to 2147483647.
		return value & 0x7FFFFFFF;
	}// getValue

	/** Must not change. */
	private int getFlag(int value) {
		// Yields 0x80000000, which is Integer.MIN_VALUE, or 0.
		return value & 0x80000000;
	}// getFlag
}// CounterFlag
