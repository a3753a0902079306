package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SuperGlass4Multigate: the bits of XioStatus, under its own type.
 */
public class SuperGlass4MultigateStatus extends XioStatus
{
	static final long serialVersionUID = -3280718084096345158L;

	public SuperGlass4MultigateStatus()
	{
		super();
		setType((short) 245);
	}

	public SuperGlass4MultigateStatus(StatusValue value)
	{
		super(value);
		setType((short) 245);
	}

	public SuperGlass4MultigateStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 245);
	}
}
