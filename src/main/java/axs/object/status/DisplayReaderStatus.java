package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the DisplayReader: the bits of ReaderStatus, under its own type.
 */
public class DisplayReaderStatus extends ReaderStatus
{
	static final long serialVersionUID = 445363681616962640L;

	public DisplayReaderStatus()
	{
		super();
		setType((short) 36);
	}

	public DisplayReaderStatus(StatusValue value)
	{
		super(value);
		setType((short) 36);
	}

	public DisplayReaderStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 36);
	}
}
