package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdDoor: the bits of FdX0Status, under its own type.
 */
public class FdDoorStatus extends FdX0Status
{
	static final long serialVersionUID = -545198181100374566L;

	public FdDoorStatus()
	{
		super();
		// Replaces the FdX0Status type set by super(); FeDF04Status and FeDO04Status replace this
		// one in turn.
		setType(BeanConstants.TYPE_FD_DOOR);
	}

	public FdDoorStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_DOOR);
	}

	public FdDoorStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_DOOR);
	}
}
