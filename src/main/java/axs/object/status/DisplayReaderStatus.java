package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Set after the superclass constructor so this type replaces any it set; every constructor
		// does the same.
		setType(BeanConstants.TYPE_DISPLAY_READER);
	}

	public DisplayReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_DISPLAY_READER);
	}

	public DisplayReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_DISPLAY_READER);
	}
}
