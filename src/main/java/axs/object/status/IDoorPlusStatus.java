package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the IDoorPlus: the bits of XioStatus, under its own type.
 */
public class IDoorPlusStatus extends XioStatus
{
	static final long serialVersionUID = 6828534772708866942L;

	public IDoorPlusStatus()
	{
		super();
		setType((short) 254);
	}

	public IDoorPlusStatus(StatusValue value)
	{
		super(value);
		setType((short) 254);
	}

	public IDoorPlusStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 254);
	}
}
