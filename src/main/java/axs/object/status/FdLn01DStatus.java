package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdLn01D: the bits of IOXStatus, under its own type.
 */
public class FdLn01DStatus extends IOXStatus
{
	static final long serialVersionUID = 5540731031340827029L;

	public FdLn01DStatus()
	{
		super();
		setType((short) 90);
	}

	public FdLn01DStatus(StatusValue value)
	{
		super(value);
		setType((short) 90);
	}

	public FdLn01DStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 90);
	}
}
