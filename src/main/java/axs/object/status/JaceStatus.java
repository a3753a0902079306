package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the Jace: the bits of SECStatus, under its own type.
 */
public class JaceStatus extends SECStatus
{
	static final long serialVersionUID = 7350031197456827163L;

	public JaceStatus()
	{
		super();
		setType((short) 148);
	}

	public JaceStatus(StatusValue value)
	{
		super(value);
		setType((short) 148);
	}

	public JaceStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 148);
	}
}
