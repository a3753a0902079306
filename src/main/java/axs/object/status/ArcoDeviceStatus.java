package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the ArcoDevice: the bits of TlaLikeDeviceStatus, under its own type.
 */
public class ArcoDeviceStatus extends TlaLikeDeviceStatus
{
	static final long serialVersionUID = -1658055622473315367L;

	public ArcoDeviceStatus()
	{
		super();
		setType((short) 59);
	}

	public ArcoDeviceStatus(StatusValue value)
	{
		super(value);
		setType((short) 59);
	}

	public ArcoDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 59);
	}
}
