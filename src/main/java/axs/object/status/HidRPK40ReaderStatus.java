package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the HidRPK40Reader: the bits of ReaderStatus, under its own type.
 */
public class HidRPK40ReaderStatus extends ReaderStatus
{
	static final long serialVersionUID = 1329249278484056478L;

	public HidRPK40ReaderStatus()
	{
		super();
		setType((short) 198);
	}

	public HidRPK40ReaderStatus(StatusValue value)
	{
		super(value);
		setType((short) 198);
	}

	public HidRPK40ReaderStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 198);
	}
}
