package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdWb02: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdWb02Status extends FdNeoMaxStatus
{
	static final long serialVersionUID = 1732804360746816839L;

	public FdWb02Status()
	{
		super();
		setType((short) 190);
	}

	public FdWb02Status(StatusValue value)
	{
		super(value);
		setType((short) 190);
	}

	public FdWb02Status(ByteStore bs)
	{
		super(bs);
		setType((short) 190);
	}
}
