package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRfid5: the bits of ReaderStatus, under its own type.
 */
public class FdRfid5Status extends ReaderStatus
{
	static final long serialVersionUID = 4430862760486311383L;

	public FdRfid5Status()
	{
		super();
		// Runs after super() so the ReaderStatus type, if any was set, is replaced by this one.
		setType(BeanConstants.TYPE_FD_RFID5);
	}

	public FdRfid5Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RFID5);
	}

	public FdRfid5Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RFID5);
	}
}
