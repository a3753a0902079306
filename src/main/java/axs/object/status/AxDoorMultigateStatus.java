package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the AxDoorMultigate: the bits of XioStatus, under its own type.
 */
public class AxDoorMultigateStatus extends XioStatus
{
	static final long serialVersionUID = 1681816179537136735L;

	public AxDoorMultigateStatus()
	{
		super();
		setType((short) 241);
	}

	public AxDoorMultigateStatus(StatusValue value)
	{
		super(value);
		setType((short) 241);
	}

	public AxDoorMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 241);
	}
}
