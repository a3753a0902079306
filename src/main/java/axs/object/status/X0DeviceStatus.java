package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the X0Device: the bits of X1DeviceStatus, under its own type.
 */
public class X0DeviceStatus extends X1DeviceStatus
{
	static final long serialVersionUID = 3115078439910725085L;

	public X0DeviceStatus()
	{
		super();
		setType((short) 154);
	}

	public X0DeviceStatus(StatusValue value)
	{
		super(value);
		setType((short) 154);
	}

	public X0DeviceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 154);
	}
}
