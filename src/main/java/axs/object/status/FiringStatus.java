/*
 * Extends the security central status with one more flag, bit 29 for a disabled horn, which is
 * read and written through the inherited bit accessors and appended to the inherited descriptions.
 */
package axs.object.status;

import axs.util.ByteStore;

// @formatter:off
/*
[Bit 29]	Horn Disabled
 */
// @formatter:on

/**
 * Status of a fire alarm central: a security central whose horn can be disabled.
 */
public class FiringStatus extends SECStatus
{
	static final long serialVersionUID = 4786226503126655181L;

	public static final byte HORN_DISABLED = 29;

	/**
	 * Lists every SECStatus entry plus the horn bit with its message key and setter name, so
	 * getInfo covers all bits.
	 */
	protected static final StatusInfo[] fireInfo = StatusInfo.merge(SECStatus.secInfo, new StatusInfo[] {
			new StatusInfo(HORN_DISABLED, "Status.hornDisabled", "setHornDisabled")
	});

	public FiringStatus()
	{
	}

	public FiringStatus(StatusValue value)
	{
		super(value);
	}

	public FiringStatus(ByteStore bs)
	{
		super(bs);
	}

	@Override
	public StatusInfo[] getInfo()
	{
		return fireInfo;
	}

	@Override
	protected String getString()
	{
		String res = super.getString();
		// The token keeps the parent's trailing-space format.
		if (isHornDisabled())
			res += "HORN_DISABLED ";
		return res;
	}

	public boolean isHornDisabled()
	{
		return getBit(HORN_DISABLED);
	}

	public void setHornDisabled(boolean disabled)
	{
		setBit(disabled, HORN_DISABLED);
	}
}
