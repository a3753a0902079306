package axs.object.status;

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
		setType((short) 138);
	}

	public FdNeoMaxStatus(StatusValue value)
	{
		super(value);
		setType((short) 138);
	}

	public FdNeoMaxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 138);
	}
}
