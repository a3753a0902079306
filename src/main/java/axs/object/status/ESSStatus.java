package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the ESS: the bits of SECStatus, under its own type.
 */
public class ESSStatus extends SECStatus
{
	static final long serialVersionUID = -1157454876746070464L;

	public ESSStatus()
	{
		super();
		setType((short) 78);
	}

	public ESSStatus(StatusValue value)
	{
		super(value);
		setType((short) 78);
	}

	public ESSStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 78);
	}
}
