package axs.object.status;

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
		setType((short) 94);
	}

	public UltraxStatus(StatusValue value)
	{
		super(value);
		setType((short) 94);
	}

	public UltraxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 94);
	}
}
