package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdDa02: the bits of IOXStatus, under its own type.
 */
public class FdDa02Status extends IOXStatus
{
	static final long serialVersionUID = 4139764760356646176L;

	public FdDa02Status()
	{
		super();
		// Replaces the IOXStatus type; FdDa03Status calls this constructor and then sets its own.
		setType(BeanConstants.TYPE_FD_DA02);
	}

	public FdDa02Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_DA02);
	}

	public FdDa02Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_DA02);
	}
}
