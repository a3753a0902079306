package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Set after super() so this type overrides the parent's; the bits are unchanged.
		setType(BeanConstants.TYPE_TCA_DEVICE);
	}

	public TcaDeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_TCA_DEVICE);
	}

	public TcaDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_TCA_DEVICE);
	}
}
