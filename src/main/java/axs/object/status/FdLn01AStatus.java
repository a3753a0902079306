package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01A: the bits of IOXStatus, under its own type.
 */
public class FdLn01AStatus extends IOXStatus
{
	static final long serialVersionUID = -4441264113158547500L;

	public FdLn01AStatus()
	{
		super();
		// Set after super() so this type replaces any the IOXStatus constructor set.
		setType(BeanConstants.TYPE_FD_LN01A);
	}

	public FdLn01AStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01A);
	}

	public FdLn01AStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01A);
	}
}
