package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdX0: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdX0Status extends FdNeoMaxStatus
{
	static final long serialVersionUID = 2219724388333390735L;

	public FdX0Status()
	{
		super();
		// Replaces the FdNeoMaxStatus type; FdDoorStatus and others then replace this one in turn.
		setType(BeanConstants.TYPE_FD_X0);
	}

	public FdX0Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_X0);
	}

	public FdX0Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_X0);
	}
}
