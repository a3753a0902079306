package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the TraxGate: the bits of UltraxStatus, under its own type.
 */
public class TraxGateStatus extends UltraxStatus
{
	static final long serialVersionUID = 7287516627537945180L;

	public TraxGateStatus()
	{
		super();
		setType((short) 123);
	}

	public TraxGateStatus(StatusValue value)
	{
		super(value);
		setType((short) 123);
	}

	public TraxGateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 123);
	}
}
