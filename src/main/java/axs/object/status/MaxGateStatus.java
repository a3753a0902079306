package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the MaxGate: the bits of SuperMaxPlusStatus, under its own type.
 */
public class MaxGateStatus extends SuperMaxPlusStatus
{
	static final long serialVersionUID = 8431506655376398603L;

	public MaxGateStatus()
	{
		super();
		setType((short) 122);
	}

	public MaxGateStatus(StatusValue value)
	{
		super(value);
		setType((short) 122);
	}

	public MaxGateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 122);
	}
}
