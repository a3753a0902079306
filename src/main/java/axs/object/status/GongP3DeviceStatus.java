package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the GongP3Device: the bits of LegacyAcStatus, under its own type.
 */
public class GongP3DeviceStatus extends LegacyAcStatus
{
	static final long serialVersionUID = 8607898349202863445L;

	public GongP3DeviceStatus()
	{
		super();
		// Must follow super() so it overwrites any type the LegacyAcStatus constructor set; all
		// three constructors do the same.
		setType(BeanConstants.TYPE_GONGP3_DEVICE);
	}

	public GongP3DeviceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_GONGP3_DEVICE);
	}

	public GongP3DeviceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_GONGP3_DEVICE);
	}
}
