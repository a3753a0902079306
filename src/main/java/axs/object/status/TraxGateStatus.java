package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the TraxGate: the bits of UltraxStatus, under its own type.
 */
public class TraxGateStatus extends UltraxStatus
{
	static final long serialVersionUID = 7287516627537945180L;

	public TraxGateStatus()
	{
		super();
		// Must follow super(): the Ultrax and Trax constructors set their types first, and this
		// call overrides them.
		setType(BeanConstants.TYPE_TRAXGATE_DEVICE);
	}

	public TraxGateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_TRAXGATE_DEVICE);
	}

	public TraxGateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_TRAXGATE_DEVICE);
	}
}
