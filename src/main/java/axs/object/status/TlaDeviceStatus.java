package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the TlaDevice: the bits of TlaLikeDeviceStatus, under its own type.
 */
public class TlaDeviceStatus extends TlaLikeDeviceStatus
{
	static final long serialVersionUID = -8456137123934062492L;

	public TlaDeviceStatus()
	{
		super();
		setType((short) 58);
	}

	public TlaDeviceStatus(StatusValue value)
	{
		super(value);
		setType((short) 58);
	}

	public TlaDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 58);
	}
}
