package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the BioLock: the bits of LegacyAcGateStatus, under its own type.
 */
public class BioLockStatus extends LegacyAcGateStatus
{
	static final long serialVersionUID = -5624526972987598573L;

	public BioLockStatus()
	{
		super();
		setType((short) 65);
	}

	public BioLockStatus(StatusValue value)
	{
		super(value);
		setType((short) 65);
	}

	public BioLockStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 65);
	}
}
