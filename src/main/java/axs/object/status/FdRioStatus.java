package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRio: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdRioStatus extends FdNeoMaxStatus
{
	static final long serialVersionUID = -5167461299025127992L;

	public FdRioStatus()
	{
		super();
		// Replaces the FdNeoMaxStatus type that super() set; the status bits are unchanged.
		setType(BeanConstants.TYPE_FD_RIO);
	}

	public FdRioStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RIO);
	}

	public FdRioStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RIO);
	}
}
