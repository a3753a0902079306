package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SuperMax: the bits of TraxStatus, under its own type.
 */
public class SuperMaxStatus extends TraxStatus
{
	static final long serialVersionUID = -7271699696576312160L;

	public SuperMaxStatus()
	{
		super();
		setType((short) 93);
	}

	public SuperMaxStatus(StatusValue value)
	{
		super(value);
		setType((short) 93);
	}

	public SuperMaxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 93);
	}
}
