package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdX1: the bits of DisplayReaderStatus, under its own type.
 */
public class FdX1Status extends DisplayReaderStatus
{
	static final long serialVersionUID = 675158860162186552L;

	public FdX1Status()
	{
		super();
		// Replaces the DisplayReaderStatus type; HidRKL55ReaderStatus and IsoPointStatus override
		// it again.
		setType(BeanConstants.TYPE_FD_X1);
	}

	public FdX1Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_X1);
	}

	public FdX1Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_X1);
	}
}
