package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the FdAxRf: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdAxRfStatus extends FdNeoMaxStatus
{
	static final long serialVersionUID = 4986947095633979044L;

	public FdAxRfStatus()
	{
		super();
		setType((short) 175);
	}

	public FdAxRfStatus(StatusValue value)
	{
		super(value);
		setType((short) 175);
	}

	public FdAxRfStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 175);
	}
}
