package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperMaxPlus: the bits of SuperMaxStatus, under its own type.
 */
public class SuperMaxPlusStatus extends SuperMaxStatus
{
	static final long serialVersionUID = 5870140703478443202L;

	public SuperMaxPlusStatus()
	{
		super();
		// Must follow super(): the SuperMax and Trax constructors set their types first, and this
		// one must be last.
		setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
	}

	public SuperMaxPlusStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
	}

	public SuperMaxPlusStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERMAXPLUS_DEVICE);
	}
}
