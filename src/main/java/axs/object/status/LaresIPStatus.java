package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the LaresIP: the bits of SECStatus, under its own type.
 */
public class LaresIPStatus extends SECStatus
{
	static final long serialVersionUID = -863270679003799806L;

	public LaresIPStatus()
	{
		super();
		setType((short) 209);
	}

	public LaresIPStatus(StatusValue value)
	{
		super(value);
		setType((short) 209);
	}

	public LaresIPStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 209);
	}
}
