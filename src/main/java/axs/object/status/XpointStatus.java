package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the Xpoint: the bits of TerminalStatus, under its own type.
 */
public class XpointStatus extends TerminalStatus
{
	static final long serialVersionUID = 4904253631570555220L;

	public XpointStatus()
	{
		super();
		setType((short) 72);
	}

	public XpointStatus(StatusValue value)
	{
		super(value);
		setType((short) 72);
	}

	public XpointStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 72);
	}
}
