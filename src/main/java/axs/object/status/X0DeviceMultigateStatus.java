package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the X0DeviceMultigate: the bits of XioStatus, under its own type.
 */
public class X0DeviceMultigateStatus extends XioStatus
{
	static final long serialVersionUID = 942233379497064448L;

	public X0DeviceMultigateStatus()
	{
		super();
		setType((short) 242);
	}

	public X0DeviceMultigateStatus(StatusValue value)
	{
		super(value);
		setType((short) 242);
	}

	public X0DeviceMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 242);
	}
}
