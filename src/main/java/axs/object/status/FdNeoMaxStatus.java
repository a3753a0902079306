package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdNeoMax: the bits of ReaderStatus, under its own type.
 */
public class FdNeoMaxStatus extends ReaderStatus
{
	static final long serialVersionUID = 792723338049442008L;

	public FdNeoMaxStatus()
	{
		super();
		// Subclasses such as FdX0Status call this constructor and then overwrite the type with
		// their own.
		setType(BeanConstants.TYPE_FD_NEOMAX);
	}

	public FdNeoMaxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_NEOMAX);
	}

	public FdNeoMaxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_NEOMAX);
	}
}
