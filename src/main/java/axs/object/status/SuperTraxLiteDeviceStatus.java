package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperTraxLiteDevice: the bits of X1DeviceStatus, under its own type.
 */
public class SuperTraxLiteDeviceStatus extends X1DeviceStatus
{
	static final long serialVersionUID = -3695661010573477015L;

	public SuperTraxLiteDeviceStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_SUPERTRAX_LITE);
	}

	public SuperTraxLiteDeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERTRAX_LITE);
	}

	public SuperTraxLiteDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERTRAX_LITE);
	}
}
