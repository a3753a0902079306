package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FeDO04: the bits of FdDoorStatus, under its own type.
 */
public class FeDO04Status extends FdDoorStatus
{
	static final long serialVersionUID = -5377197318101497525L;

	public FeDO04Status()
	{
		super();
		setType((short) 173);
	}

	public FeDO04Status(StatusValue value)
	{
		super(value);
		setType((short) 173);
	}

	public FeDO04Status(ByteStore bs)
	{
		super(bs);
		setType((short) 173);
	}
}
