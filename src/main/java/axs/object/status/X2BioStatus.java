package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X2Bio: the bits of X1DeviceStatus, under its own type.
 */
public class X2BioStatus extends X1DeviceStatus
{
	static final long serialVersionUID = 6515359685787687501L;

	public X2BioStatus()
	{
		super();
		// Must follow super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_X2_BIO);
	}

	public X2BioStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X2_BIO);
	}

	public X2BioStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X2_BIO);
	}
}
