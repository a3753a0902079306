package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdDa03: the bits of FdDa02Status, under its own type.
 */
public class FdDa03Status extends FdDa02Status
{
	static final long serialVersionUID = 3671544277750706595L;

	public FdDa03Status()
	{
		super();
		// Overwrites the FdDa02 type that super() has just set; the last setType in the chain
		// wins.
		setType(BeanConstants.TYPE_FD_DA03);
	}

	public FdDa03Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_DA03);
	}

	public FdDa03Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_DA03);
	}
}
