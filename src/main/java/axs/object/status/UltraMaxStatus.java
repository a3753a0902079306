package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the UltraMax: the bits of UltraxStatus, under its own type.
 */
public class UltraMaxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1786059342246133842L;

	public UltraMaxStatus()
	{
		super();
		// Must follow super(): the Ultrax and Trax constructors set their types first, and this
		// call overrides them.
		setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);
	}

	public UltraMaxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);
	}

	public UltraMaxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ULTRAMAX_DEVICE);
	}
}
