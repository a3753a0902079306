package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the Zta5: the bits of X1DeviceStatus, under its own type.
 */
public class Zta5Status extends X1DeviceStatus
{
	static final long serialVersionUID = 111262120942496234L;

	public Zta5Status()
	{
		super();
		setType((short) 207);
	}

	public Zta5Status(StatusValue value)
	{
		super(value);
		setType((short) 207);
	}

	public Zta5Status(ByteStore bs)
	{
		super(bs);
		setType((short) 207);
	}
}
