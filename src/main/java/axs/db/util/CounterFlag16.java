package axs.db.util;

import axs.util.ObjectUtils;
import axs.util.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Counter wrapper for the value of a counter object. It has
 * 15 bits reserved for value and remaining one for flag to allow
 * using it on the database. 
 */
public class CounterFlag16 implements Comparable, Externalizable {
	static final long serialVersionUID = 7130387468819344696L;
	/**
	 * The size of this flag in bytes; the highest bit is reserved and used
	 * for flagging.
	 */
	public final static int SIZE=Short.SIZE/Byte.SIZE;
	
	/** The flag - value holder wrapper. */
	private short flagValue;
	
	/**
	 * Hashes the raw short, flag bit included.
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
	 * Compares the signed raw short, so flagged instances sort below unflagged ones.
	 */
	@Override
	public final int compareTo(Object o) {
		if(this == o) return 0;
		if(o == null) return 1;
		CounterFlag16 flag = (CounterFlag16) o;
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
	public CounterFlag16(short value, boolean flag) {
		// The flag is set first; setValue then keeps it and masks the value's own top bit.
		setFlag(flag);
		setValue(value);
	}// CounterFlag
	
	/**
	 * Creates a counter flag with given value.
	 * 
	 * @param value
	 *            the raw flag and value to initialize with.
	 */
	public CounterFlag16(short value) {
		set(value);
	}// CounterFlag
	
	/**
	 * Creates a counter flag with zero value and flag off.
	 */
	public CounterFlag16() {//needed by Externalizable
	}// CounterFlag
	
	/**
	 * Retrieves the absolute value of the flag
	 * discarding the 16th bit which is used for flagging.
	 * 
	 * @return the unsigned value of the this counter flag.
	 */
	public short getValue() {
		return getValue(flagValue);
	}// getValue

	/**
	 * Sets the given value to the internal value keeping the flag untouched.
	 * 
	 * @param value
	 *            the value to set.
	 */
	public void setValue(short value) {
		// The value's bit 15 is dropped; e.g. flag on with value 0x0123 stores 0x8123, which reads
		// as negative as a short.
		flagValue = (short) (getFlag(flagValue) | getValue(value));
	}// setValue

	/**
	 * Sets the flag bit of this instance leaving value untouched.
	 * 
	 * @param flag
	 *            true turns flag bit on, false turns it off.
	 */
	public void setFlag(boolean flag) {
		flagValue = (short) TextUtils.setBit(flagValue, 15, flag);
	}// setFlag

	/**
	 * Returns the value of this counter's flag.
	 * 
	 * @return true if flag is on, false otherwise.
	 */
	public boolean getFlag() {
		return TextUtils.getBit(flagValue, 15);
	}// getFlag

	/** Allows reusing the same instance changing its value. */
	public void set(short flagValue) {
		this.flagValue = flagValue;
	}// set

	/**
	 * Returns the raw flag and value holder.
	 * 
	 * @return the raw short.
	 */
	public short get() {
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
	private short getValue(short value) {
		// Masks to bits 0-14, so values above 32767 are unreachable and the result is always
		// non-negative.
		return (short) (value & ~0x8000);
	}// getValue

	/** Must not change. */
	private short getFlag(short value) {
		// Yields 0x8000 or 0; the short cast makes 0x8000 negative.
		return (short) (value & 0x8000);
	}// getFlag
	
	/**
	 * The raw short is restored as written, flag and value together, and mirrors writeExternal.
	 */
	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		set(input.readShort());
	}
	
	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		output.writeShort(get());
	}
}// CounterFlag
