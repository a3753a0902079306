package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SuperTraxLiteDeviceMultigate: the bits of XioStatus, under its own type.
 */
public class SuperTraxLiteDeviceMultigateStatus extends XioStatus
{
	static final long serialVersionUID = -1799904399506923914L;

	public SuperTraxLiteDeviceMultigateStatus()
	{
		super();
		setType((short) 244);
	}

	public SuperTraxLiteDeviceMultigateStatus(StatusValue value)
	{
		super(value);
		setType((short) 244);
	}

	public SuperTraxLiteDeviceMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 244);
	}
}
