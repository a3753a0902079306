package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FeGA04: the bits of FdX0Status, under its own type.
 */
public class FeGA04Status extends FdX0Status
{
	static final long serialVersionUID = 5400666402170143951L;

	public FeGA04Status()
	{
		super();
		setType((short) 172);
	}

	public FeGA04Status(StatusValue value)
	{
		super(value);
		setType((short) 172);
	}

	public FeGA04Status(ByteStore bs)
	{
		super(bs);
		setType((short) 172);
	}
}
