package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRal: the bits of DisplayReaderStatus, under its own type.
 */
public class FdRalStatus extends DisplayReaderStatus
{
	static final long serialVersionUID = 3470103389033177116L;

	public FdRalStatus()
	{
		super();
		// Set after super() so it replaces the DisplayReaderStatus type; every constructor repeats
		// it.
		setType(BeanConstants.TYPE_FD_RAL);
	}

	public FdRalStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RAL);
	}

	public FdRalStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RAL);
	}
}
