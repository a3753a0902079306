package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Replaces the EthChorusStatus type; the bits stay those of LegacyAcGateStatus.
		setType(BeanConstants.TYPE_FT_DEVICE);
	}

	public FtDeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FT_DEVICE);
	}

	public FtDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FT_DEVICE);
	}
}
