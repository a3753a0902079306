package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRfid5K: the bits of ReaderStatus, under its own type.
 */
public class FdRfid5KStatus extends ReaderStatus
{
	static final long serialVersionUID = -4501633231779786278L;

	public FdRfid5KStatus()
	{
		super();
		// Set after super() so this type wins over any ReaderStatus type; keep every constructor
		// consistent.
		setType(BeanConstants.TYPE_FD_RFID5K);
	}

	public FdRfid5KStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RFID5K);
	}

	public FdRfid5KStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RFID5K);
	}
}
