package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the MaxGate: the bits of SuperMaxPlusStatus, under its own type.
 */
public class MaxGateStatus extends SuperMaxPlusStatus
{
	/**
	 * Fixed UID so serialized instances of this class stay readable.
	 */
	static final long serialVersionUID = 8431506655376398603L;

	public MaxGateStatus()
	{
		super();
		// Must follow super(): the SuperMaxPlus, SuperMax and Trax constructors each set their own
		// type first, and only this last call decides it.
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}

	public MaxGateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}

	public MaxGateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_MAXGATE_DEVICE);
	}
}
