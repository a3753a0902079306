package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FtDevice: the bits of EthChorusStatus, under its own type.
 */
public class FtDeviceStatus extends EthChorusStatus
{
	static final long serialVersionUID = -1521506846602041576L;

	public FtDeviceStatus()
	{
		super();
		setType((short) 69);
	}

	public FtDeviceStatus(StatusValue value)
	{
		super(value);
		setType((short) 69);
	}

	public FtDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 69);
	}
}
