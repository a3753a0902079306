package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SharedLoadGroup: the bits of ControlStatus, under its own type.
 */
public class SharedLoadGroupStatus extends ControlStatus
{
	static final long serialVersionUID = -5330613076396489857L;

	public SharedLoadGroupStatus()
	{
		super();
		setType((short) 38);
	}

	public SharedLoadGroupStatus(StatusValue value)
	{
		super(value);
		setType((short) 38);
	}

	public SharedLoadGroupStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 38);
	}
}
