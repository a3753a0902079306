package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Must follow super() so this type replaces the one the parent constructor set.
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}

	public X0DeviceMultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}

	public X0DeviceMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X0_DEVICE_MULTIGATE);
	}
}
