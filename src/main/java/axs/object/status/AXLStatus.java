package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the AXL: the bits of SECStatus, under its own type.
 */
public class AXLStatus extends SECStatus
{
	static final long serialVersionUID = 3335008623725372464L;

	public AXLStatus()
	{
		super();
		setType((short) 77);
	}

	public AXLStatus(StatusValue value)
	{
		super(value);
		setType((short) 77);
	}

	public AXLStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 77);
	}
}
