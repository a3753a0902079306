package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdRfid5: the bits of ReaderStatus, under its own type.
 */
public class FdRfid5Status extends ReaderStatus
{
	static final long serialVersionUID = 4430862760486311383L;

	public FdRfid5Status()
	{
		super();
		setType((short) 204);
	}

	public FdRfid5Status(StatusValue value)
	{
		super(value);
		setType((short) 204);
	}

	public FdRfid5Status(ByteStore bs)
	{
		super(bs);
		setType((short) 204);
	}
}
