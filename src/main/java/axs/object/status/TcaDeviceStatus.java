package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the TcaDevice: the bits of TlaLikeDeviceStatus, under its own type.
 */
public class TcaDeviceStatus extends TlaLikeDeviceStatus
{
	static final long serialVersionUID = 6742321825512301966L;

	public TcaDeviceStatus()
	{
		super();
		setType((short) 67);
	}

	public TcaDeviceStatus(StatusValue value)
	{
		super(value);
		setType((short) 67);
	}

	public TcaDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 67);
	}
}
