package axs.object.status;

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
		setType((short) 164);
	}

	public FdDoorStatus(StatusValue value)
	{
		super(value);
		setType((short) 164);
	}

	public FdDoorStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 164);
	}
}
