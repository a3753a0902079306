package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Runs after super() so it replaces the DisplayReaderStatus type; every constructor
		// repeats it.
		setType(BeanConstants.TYPE_KREADER);
	}

	public KReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_KREADER);
	}

	public KReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_KREADER);
	}
}
