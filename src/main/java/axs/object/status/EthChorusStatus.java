package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the EthChorus: the bits of LegacyAcGateStatus, under its own type.
 */
public class EthChorusStatus extends LegacyAcGateStatus
{
	static final long serialVersionUID = -4566642340712892193L;

	public EthChorusStatus()
	{
		super();
		setType((short) 64);
	}

	public EthChorusStatus(StatusValue value)
	{
		super(value);
		setType((short) 64);
	}

	public EthChorusStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 64);
	}
}
