package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the AxDoor: the bits of X1DeviceStatus, under its own type.
 */
public class AxDoorStatus extends X1DeviceStatus
{
	static final long serialVersionUID = 1343627565919389529L;

	public AxDoorStatus()
	{
		super();
		setType((short) 167);
	}

	public AxDoorStatus(StatusValue value)
	{
		super(value);
		setType((short) 167);
	}

	public AxDoorStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 167);
	}
}
