package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the UltraMax: the bits of UltraxStatus, under its own type.
 */
public class UltraMaxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1786059342246133842L;

	public UltraMaxStatus()
	{
		super();
		setType((short) 99);
	}

	public UltraMaxStatus(StatusValue value)
	{
		super(value);
		setType((short) 99);
	}

	public UltraMaxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 99);
	}
}
