package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the Trax: the bits of LegacyAcGateStatus, under its own type.
 */
public class TraxStatus extends LegacyAcGateStatus
{
	static final long serialVersionUID = 1534458142939740647L;

	public TraxStatus()
	{
		super();
		setType((short) 82);
	}

	public TraxStatus(StatusValue value)
	{
		super(value);
		setType((short) 82);
	}

	public TraxStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 82);
	}
}
