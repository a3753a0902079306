package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdDa02: the bits of IOXStatus, under its own type.
 */
public class FdDa02Status extends IOXStatus
{
	static final long serialVersionUID = 4139764760356646176L;

	public FdDa02Status()
	{
		super();
		setType((short) 84);
	}

	public FdDa02Status(StatusValue value)
	{
		super(value);
		setType((short) 84);
	}

	public FdDa02Status(ByteStore bs)
	{
		super(bs);
		setType((short) 84);
	}
}
