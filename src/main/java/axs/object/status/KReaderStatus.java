package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the KReader: the bits of DisplayReaderStatus, under its own type.
 */
public class KReaderStatus extends DisplayReaderStatus
{
	static final long serialVersionUID = 6568062526259002153L;

	public KReaderStatus()
	{
		super();
		setType((short) 88);
	}

	public KReaderStatus(StatusValue value)
	{
		super(value);
		setType((short) 88);
	}

	public KReaderStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 88);
	}
}
