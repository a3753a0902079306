/*
 * Holds sixteen control flags and two timeouts, and marshals them into four bytes. copyTo packs
 * the flags into one short and writes one byte per timeout; set reads the same layout back in the
 * same order.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TimeField;

/**
 * The controls a node makes on the sequence of a user's transactions: the flags of the controls
 * (index ENABLED turns the controls on, ALLOW_NULL_USERS lets transactions without user through,
 * IMPOSSIBLE_TA checks impossible attendance sequences), the time within which an opposite
 * direction is checked and the time within which a transaction counts as repeated.
 */
public class TransactionBasedControlSettings extends ExternalizableDbType
{
	static final long serialVersionUID = -1399018565000357271L;

	public static final int ENABLED = 0;
	public static final int ALLOW_NULL_USERS = 1;
	public static final int IMPOSSIBLE_TA = 2;
	public static final int CONTROLS = 16;
	/**
	 * Two bytes for the flag short plus one byte for each timeout.
	 */
	private static final int SIZE = 4;

	/**
	 * Indexed by ENABLED, ALLOW_NULL_USERS, IMPOSSIBLE_TA and the other slots up to CONTROLS - 1.
	 */
	private final boolean[] controls = new boolean[CONTROLS];
	private final TimeField versusCheckTimeout = new TimeField();
	private final TimeField repeatedTransactionTimeout = new TimeField();

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_TRANS_BASED_CONTR_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		int flags = 0;
		for (int i = 0; i < CONTROLS; i++)
			flags |= controls[i] ? 1 << i : 0;
		bs.putShort((short) flags);
		bs.putByte(versusCheckTimeout.get());
		bs.putByte(repeatedTransactionTimeout.get());
	}

	public void set(ByteStore bs)
	{
		// The short may come back sign-extended, but only the low sixteen bits are tested, so flag
		// 15 still reads correctly.
		int flags = bs.getShort();
		for (int i = 0; i < CONTROLS; i++)
			controls[i] = (flags & (1 << i)) != 0;
		versusCheckTimeout.set(bs.getByte());
		repeatedTransactionTimeout.set(bs.getByte());
	}

	public boolean[] getTransactionBasedControl()
	{
		// A copy is returned, so changing the result does not change these settings.
		return controls.clone();
	}

	public void setTransactionBasedControl(boolean[] values)
	{
		for (int i = 0; i < CONTROLS; i++)
			controls[i] = values != null && i < values.length && values[i];
	}

	public boolean getTransactionBasedControl(int which)
	{
		// An index outside 0 to CONTROLS - 1 reads as false instead of throwing.
		return which >= 0 && which < CONTROLS && controls[which];
	}

	public void setTransactionBasedControl(boolean enabled, int which)
	{
		// An index outside the range is ignored.
		if (which >= 0 && which < CONTROLS)
			controls[which] = enabled;
	}

	public boolean isEnabled()
	{
		return controls[ENABLED];
	}

	public boolean isAllowNullUsers()
	{
		return controls[ALLOW_NULL_USERS];
	}

	public boolean isImpossibileTaControlEnabled()
	{
		return controls[IMPOSSIBLE_TA];
	}

	public TimeField getVersusCheckTimeout()
	{
		// The live field is returned, and the timeout fields are final, so the setters call set on
		// them instead of replacing them.
		return versusCheckTimeout;
	}

	public void setVersusCheckTimeout(TimeField timeout)
	{
		versusCheckTimeout.set(timeout);
	}

	public TimeField getRepeatedTransactionTimeout()
	{
		return repeatedTransactionTimeout;
	}

	public void setRepeatedTransactionTimeout(TimeField timeout)
	{
		repeatedTransactionTimeout.set(timeout);
	}

	@Override
	public String toString()
	{
		return "[enabled=" + isEnabled() + ",allowNullUsers=" + isAllowNullUsers() + ",impossibleTa=" + isImpossibileTaControlEnabled()
			+ ",versusCheckTimeout=" + versusCheckTimeout + ",repeatedTransactionTimeout=" + repeatedTransactionTimeout + "]";
	}
}
