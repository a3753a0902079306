package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdMsh1: the bits of IOXStatus, under its own type.
 */
public class FdMsh1Status extends IOXStatus
{
	static final long serialVersionUID = -648546719004834298L;

	public FdMsh1Status()
	{
		super();
		// Set after super() so this type replaces any type the IOXStatus constructor set.
		setType(BeanConstants.TYPE_FD_MSH1);
	}

	public FdMsh1Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_MSH1);
	}

	public FdMsh1Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_MSH1);
	}
}
