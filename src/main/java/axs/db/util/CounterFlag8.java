package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

/**
 * Counter wrapper for the value of a counter object. It has
 * 7 bits reserved for value and remaining one for flag to allow
 * using it on the database. 
 */
public class CounterFlag8 implements Comparable {
	/**
	 * The size of this flag in bytes; the highest bit is reserved and used
	 * for flagging.
	 */
	public final static int SIZE=Byte.SIZE/Byte.SIZE;
	
	/** The flag - value holder wrapper. */
	private byte flagValue;

	/**
	 * Hash is the raw signed byte, flag included.
	 */
	@Override
	public final int hashCode() {
		return get();
	}// hashCode

	@Override
	public final boolean equals(Object o) {
		return ObjectUtils.equals(this, o);
	}// equals
	
	/**
	 * Signed byte order puts flagged values, which are negative, first.
	 */
	@Override
	public final int compareTo(Object o) {
		if(this == o) return 0;
		if(o == null) return 1;
		CounterFlag8 flag = (CounterFlag8) o;
		if(flagValue < flag.flagValue) return -1;
		if(flagValue > flag.flagValue) return 1;
		return 0;
	}// compareTo
	
	/**
	 * Creates a counter flag with given value and flag.
	 * 
	 * @param value
	 *            the value to initialize with.
	 * @param flag
	 *            the flag to initialize with.
	 */
	public CounterFlag8(byte value, boolean flag) {
		// The flag goes in first; setValue keeps it.
		setFlag(flag);
		setValue(value);
	}// CounterFlag
	
	/**
	 * Creates a counter flag with given value.
	 * 
	 * @param value
	 *            the raw flag and value to initialize with.
	 */
	public CounterFlag8(byte value) {
		set(value);
	}// CounterFlag
	
	/**
	 * Retrieves the absolute value of the flag
	 * discarding the 8th bit which is used for flagging.
	 * 
	 * @return the unsigned value of the this counter flag.
	 */
	public byte getValue() {
		return getValue(flagValue);
	}// getValue

	/**
	 * Sets the given value to the internal value keeping the flag untouched.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(byte value) {
		// Keeps bit 7 from the current state and bits 0-6 of the argument; e.g. flag on, value 3
		// gives 0x83, which is -125 as a byte.
		flagValue = (byte) (getFlag(flagValue) | getValue(value));
	}// setValue

	/**
	 * Sets the flag bit of this instance leaving value untouched.
	 * 
	 * @param flag
	 *            true turns flag bit on, false turns it off.
	 */
	public void setFlag(boolean flag) {
		// Bit 7 is the byte's sign bit.
		flagValue = (byte) TextUtils.setBit(flagValue, 7, flag);
	}// setFlag

	/**
	 * Returns the value of this counter's flag.
	 * 
	 * @return true if flag is on, false otherwise.
	 */
	public boolean getFlag() {
		return TextUtils.getBit(flagValue, 7);
	}// getFlag

	/** Allows reusing the same instance changing its value. */
	public void set(byte flagValue) {
		this.flagValue = flagValue;
	}// set

	/**
	 * Returns the raw flag and value holder.
	 * 
	 * @return the raw byte.
	 */
	public byte get() {
		return flagValue;
	}// get
	
	@Override
	public String toString() {
		return new StringBuilder().append(this.getClass().getName()).append(":")
				.append("[CF.flag=").append(getFlag())
				.append(",CF.value=").append(getValue())
				.append("]").toString();
	}// toString

	/** Must not change. */
	private byte getValue(byte value) {
		// The value is limited to 0-127.
		return (byte) (value & ~0x80);
	}// getValue

	/** Must not change. */
	private byte getFlag(byte value) {
		// Gives 0x80 cast to byte, which is -128, or 0.
		return (byte) (value & 0x80);
	}// getFlag
}// CounterFlag
