package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperMax: the bits of TraxStatus, under its own type.
 */
public class SuperMaxStatus extends TraxStatus
{
	static final long serialVersionUID = -7271699696576312160L;

	public SuperMaxStatus()
	{
		super();
		// Must follow super(), since TraxStatus sets its own type in its constructor first.
		setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
	}

	public SuperMaxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
	}

	public SuperMaxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERMAX_DEVICE);
	}
}
