package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SuperMaxPlus: the bits of SuperMaxStatus, under its own type.
 */
public class SuperMaxPlusStatus extends SuperMaxStatus
{
	static final long serialVersionUID = 5870140703478443202L;

	public SuperMaxPlusStatus()
	{
		super();
		setType((short) 98);
	}

	public SuperMaxPlusStatus(StatusValue value)
	{
		super(value);
		setType((short) 98);
	}

	public SuperMaxPlusStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 98);
	}
}
