package axs.object.status;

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
		setType((short) 220);
	}

	public FdRioStatus(StatusValue value)
	{
		super(value);
		setType((short) 220);
	}

	public FdRioStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 220);
	}
}
