package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Ultrax: the bits of TraxStatus, under its own type.
 */
public class UltraxStatus extends TraxStatus
{
	static final long serialVersionUID = 3175431070214401032L;

	public UltraxStatus()
	{
		super();
		// Must follow super(), since TraxStatus sets its own type first; this call must be last.
		setType(BeanConstants.TYPE_ULTRAX_DEVICE);
	}

	public UltraxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ULTRAX_DEVICE);
	}

	public UltraxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ULTRAX_DEVICE);
	}
}
