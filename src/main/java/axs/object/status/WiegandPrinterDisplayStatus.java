package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the WiegandPrinterDisplay: the bits of DisplayReaderStatus, under its own type.
 */
public class WiegandPrinterDisplayStatus extends DisplayReaderStatus
{
	static final long serialVersionUID = 8988314206037797853L;

	public WiegandPrinterDisplayStatus()
	{
		super();
		setType((short) 151);
	}

	public WiegandPrinterDisplayStatus(StatusValue value)
	{
		super(value);
		setType((short) 151);
	}

	public WiegandPrinterDisplayStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 151);
	}
}
