package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdLn01F: the bits of IOXStatus, under its own type.
 */
public class FdLn01FStatus extends IOXStatus
{
	static final long serialVersionUID = 8752507428236005788L;

	public FdLn01FStatus()
	{
		super();
		setType((short) 110);
	}

	public FdLn01FStatus(StatusValue value)
	{
		super(value);
		setType((short) 110);
	}

	public FdLn01FStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 110);
	}
}
