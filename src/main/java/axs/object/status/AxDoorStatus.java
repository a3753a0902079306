package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Each constructor sets this type after super, even for a status read from bytes.
		setType(BeanConstants.TYPE_AX_DOOR);
	}

	public AxDoorStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_AX_DOOR);
	}

	public AxDoorStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_AX_DOOR);
	}
}
