package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRfid4K: the bits of ReaderStatus, under its own type.
 */
public class FdRfid4KStatus extends ReaderStatus
{
	static final long serialVersionUID = 8812637091286742750L;

	public FdRfid4KStatus()
	{
		super();
		// Runs after super() so this type replaces any the ReaderStatus constructor set; all
		// constructors agree.
		setType(BeanConstants.TYPE_FD_RFID4K);
	}

	public FdRfid4KStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RFID4K);
	}

	public FdRfid4KStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RFID4K);
	}
}
