package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdMsh1: the bits of IOXStatus, under its own type.
 */
public class FdMsh1Status extends IOXStatus
{
	static final long serialVersionUID = -648546719004834298L;

	public FdMsh1Status()
	{
		super();
		setType((short) 213);
	}

	public FdMsh1Status(StatusValue value)
	{
		super(value);
		setType((short) 213);
	}

	public FdMsh1Status(ByteStore bs)
	{
		super(bs);
		setType((short) 213);
	}
}
