package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the IDoor: the bits of XioStatus, under its own type.
 */
public class IDoorStatus extends XioStatus
{
	static final long serialVersionUID = 6383097089394466235L;

	public IDoorStatus()
	{
		super();
		setType((short) 253);
	}

	public IDoorStatus(StatusValue value)
	{
		super(value);
		setType((short) 253);
	}

	public IDoorStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 253);
	}
}
