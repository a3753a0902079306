package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperTrax: the bits of UltraxStatus, under its own type.
 */
public class SuperTraxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1843917937472936293L;

	public SuperTraxStatus()
	{
		super();
		// Must follow super(): the Ultrax and Trax constructors set their types first, and this
		// call overrides them.
		setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
	}

	public SuperTraxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
	}

	public SuperTraxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERTRAX_DEVICE);
	}
}
