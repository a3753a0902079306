package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the ArcoDevice: the bits of TlaLikeDeviceStatus, under its own type.
 */
public class ArcoDeviceStatus extends TlaLikeDeviceStatus
{
	static final long serialVersionUID = -1658055622473315367L;

	public ArcoDeviceStatus()
	{
		super();
		// Set after the superclass constructor so this type replaces any it set; every constructor
		// does the same.
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}

	public ArcoDeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}

	public ArcoDeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ARCO_DEVICE);
	}
}
