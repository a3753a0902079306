package axs.object.status;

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
		setType((short) 191);
	}

	public FdRalStatus(StatusValue value)
	{
		super(value);
		setType((short) 191);
	}

	public FdRalStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 191);
	}
}
