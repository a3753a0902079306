package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the HsycoIOServer: the bits of FiringStatus (horn disabled, for the fire centrals), under
 * its own type.
 */
public class HsycoIOServerStatus extends FiringStatus
{
	static final long serialVersionUID = 7547977337931780183L;

	public HsycoIOServerStatus()
	{
		super();
		setType((short) 194);
	}

	public HsycoIOServerStatus(StatusValue value)
	{
		super(value);
		setType((short) 194);
	}

	public HsycoIOServerStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 194);
	}
}
