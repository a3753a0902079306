package axs.object.status;

import axs.beans.IBitStatus;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The 64 status bits of an object, without any type information.
 * Bit 0 is the least significant bit of the low 32 bits word, bit 63 the most significant of the
 * high word.
 */
public class StatusValue implements Externalizable, Cloneable, BeanConstants, MaskedStatusOp, IBitStatus
{
	static final long serialVersionUID = -2406011287564785472L;

	public static final int BITS = 64;

	/**
	 * Bit n is (bits >>> n) & 1; bits 0-31 form the low word, 32-63 the high word.
	 */
	private long bits = 0L;

	public StatusValue()
	{
	}

	public StatusValue(StatusValue value)
	{
		setStatusValue(value);
	}

	public StatusValue(long bits)
	{
		this.bits = bits;
	}

	/**
	 * A value with every bit set.
	 */
	public static StatusValue all()
	{
		// -1L has all 64 bits set.
		return new StatusValue(-1L);
	}

	/**
	 * A value with no bit set.
	 */
	public static StatusValue none()
	{
		return new StatusValue(0L);
	}

	/**
	 * Tells whether the index addresses one of the 64 status bits; negative indexes mark pulses.
	 */
	public static boolean isValidIndex(int index)
	{
		// Needed because a long shift uses only the low 6 bits of the count: 1L << 64 is 1L, so
		// index 64 would alias bit 0.
		return index >= 0 && index < BITS;
	}

	public boolean getBit(int index)
	{
		return isValidIndex(index) && (bits & (1L << index)) != 0;
	}

	/**
	 * An index out of range is ignored.
	 */
	public void setBit(boolean value, int index)
	{
		if (!isValidIndex(index))
			return;
		if (value)
			bits |= (1L << index);
		else
			bits &= ~(1L << index);
	}

	public long getBits()
	{
		return bits;
	}

	public void setBits(long bits)
	{
		this.bits = bits;
	}

	public int getLow32bits()
	{
		return (int) bits;
	}

	public void setLow32bits(int low)
	{
		// The mask stops sign extension: with low = -1 and no mask, the int would widen to -1L and
		// overwrite the high word.
		bits = (bits & 0xFFFFFFFF00000000L) | (low & 0xFFFFFFFFL);
	}

	public int getHigh32bits()
	{
		return (int) (bits >>> 32);
	}

	public void setHigh32bits(int high)
	{
		// The cast comes before the shift; an int shifted by 32 is not shifted at all. The widened
		// sign bits are shifted out.
		bits = (bits & 0xFFFFFFFFL) | (((long) high) << 32);
	}

	/**
	 * Copies the bits of the given value; a null value resets every bit.
	 */
	public void setStatusValue(StatusValue value)
	{
		bits = value == null ? 0L : value.bits;
	}

	/**
	 * The bits that differ between this value and the other one.
	 */
	public StatusValue changedBits(StatusValue other)
	{
		return new StatusValue(bits ^ (other == null ? 0L : other.bits));
	}

	/**
	 * Keeps only the bits set in both values.
	 */
	public void and(StatusValue other)
	{
		// other must not be null, unlike changedBits, which treats null as all bits reset.
		bits &= other.bits;
	}

	/**
	 * Adds the bits set in the other value.
	 */
	public void or(StatusValue other)
	{
		bits |= other.bits;
	}

	/**
	 * Same bits, whatever the type.
	 */
	public boolean equalBits(StatusValue other)
	{
		return other != null && bits == other.bits;
	}

	public StatusValue negated()
	{
		return new StatusValue(~bits);
	}

	/**
	 * True when no bit is set.
	 */
	public boolean isReset()
	{
		return bits == 0L;
	}

	public void reset()
	{
		bits = 0L;
	}

	/**
	 * One char a bit, '1' for set and '0' for reset, bit 0 first.
	 */
	public char[] getCharArray()
	{
		char[] chars = new char[BITS];
		for (int i = 0; i < BITS; i++)
			chars[i] = getBit(i) ? '1' : '0';
		return chars;
	}

	public void copyTo(ByteStore bs)
	{
		// Writes 8 bytes; set reads the same 8, so the two must stay symmetric.
		bs.putLong(bits);
	}

	public void set(ByteStore bs)
	{
		bits = bs.getLong();
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		bits = in.readLong();
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeLong(bits);
	}

	/**
	 * Hash of the bits only, whatever the subclass adds.
	 */
	public final int objectHashCode()
	{
		// Folds the high word into the low one; for example, bit 32 alone and bit 0 alone both
		// hash to 1.
		return (int) (bits ^ (bits >>> 32));
	}

	@Override
	public int hashCode()
	{
		return objectHashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// Exact class match: a subclass with the same bits is not equal to a plain value;
		// equalBits ignores the class.
		if (obj == null || obj.getClass() != getClass())
			return false;
		return bits == ((StatusValue) obj).bits;
	}

	@Override
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Not reached while this class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}

	@Override
	public String toString()
	{
		return "0x" + Long.toHexString(bits);
	}
}
