package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X3: the bits of X1DeviceStatus, under its own type.
 */
public class X3Status extends X1DeviceStatus
{
	static final long serialVersionUID = -3172903618095976889L;

	public X3Status()
	{
		super();
		// Must follow super() so this type replaces the parent constructor's type.
		setType(BeanConstants.TYPE_X3);
	}

	public X3Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X3);
	}

	public X3Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X3);
	}
}
