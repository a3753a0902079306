package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperGlass4: the bits of X1DeviceStatus, under its own type.
 */
public class SuperGlass4Status extends X1DeviceStatus
{
	static final long serialVersionUID = -4995075030851778980L;

	public SuperGlass4Status()
	{
		super();
		// Set after super() so this type wins over the parent's; the bits are kept.
		setType(BeanConstants.TYPE_SUPERGLASS4);
	}

	public SuperGlass4Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERGLASS4);
	}

	public SuperGlass4Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERGLASS4);
	}
}
