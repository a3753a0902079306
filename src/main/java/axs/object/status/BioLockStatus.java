package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Set after the superclass constructor so this type replaces any it set; every constructor
		// does the same.
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}

	public BioLockStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}

	public BioLockStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_BIOLOCK_DEVICE);
	}
}
