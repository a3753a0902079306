package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdLn01A: the bits of IOXStatus, under its own type.
 */
public class FdLn01AStatus extends IOXStatus
{
	static final long serialVersionUID = -4441264113158547500L;

	public FdLn01AStatus()
	{
		super();
		setType((short) 83);
	}

	public FdLn01AStatus(StatusValue value)
	{
		super(value);
		setType((short) 83);
	}

	public FdLn01AStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 83);
	}
}
