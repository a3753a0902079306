package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Must follow super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_TLA_DEVICE);
	}

	public TlaDeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_TLA_DEVICE);
	}

	public TlaDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_TLA_DEVICE);
	}
}
