package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X0Device: the bits of X1DeviceStatus, under its own type.
 */
public class X0DeviceStatus extends X1DeviceStatus
{
	static final long serialVersionUID = 3115078439910725085L;

	public X0DeviceStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_X0_DEVICE);
	}

	public X0DeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X0_DEVICE);
	}

	public X0DeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X0_DEVICE);
	}
}
