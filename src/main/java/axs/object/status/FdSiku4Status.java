package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdSiku4: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdSiku4Status extends FdNeoMaxStatus
{
	static final long serialVersionUID = -950521141494289803L;

	public FdSiku4Status()
	{
		super();
		// Set after super() so it overwrites the FdNeoMaxStatus type with this device's own.
		setType(BeanConstants.TYPE_FD_SIKU4);
	}

	public FdSiku4Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_SIKU4);
	}

	public FdSiku4Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_SIKU4);
	}
}
