package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdRfid5K: the bits of ReaderStatus, under its own type.
 */
public class FdRfid5KStatus extends ReaderStatus
{
	static final long serialVersionUID = -4501633231779786278L;

	public FdRfid5KStatus()
	{
		super();
		setType((short) 201);
	}

	public FdRfid5KStatus(StatusValue value)
	{
		super(value);
		setType((short) 201);
	}

	public FdRfid5KStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 201);
	}
}
