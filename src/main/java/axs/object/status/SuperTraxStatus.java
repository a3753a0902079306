package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SuperTrax: the bits of UltraxStatus, under its own type.
 */
public class SuperTraxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1843917937472936293L;

	public SuperTraxStatus()
	{
		super();
		setType((short) 111);
	}

	public SuperTraxStatus(StatusValue value)
	{
		super(value);
		setType((short) 111);
	}

	public SuperTraxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 111);
	}
}
