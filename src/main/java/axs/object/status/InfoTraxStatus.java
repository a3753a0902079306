package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the InfoTrax: the bits of UltraxStatus, under its own type.
 */
public class InfoTraxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1892774336346561011L;

	public InfoTraxStatus()
	{
		super();
		setType((short) 121);
	}

	public InfoTraxStatus(StatusValue value)
	{
		super(value);
		setType((short) 121);
	}

	public InfoTraxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 121);
	}
}
