package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdRfid4: the bits of ReaderStatus, under its own type.
 */
public class FdRfid4Status extends ReaderStatus
{
	static final long serialVersionUID = 4373275378982703272L;

	public FdRfid4Status()
	{
		super();
		// Must follow super(), whose ReaderStatus constructor may set a type of its own.
		setType(BeanConstants.TYPE_FD_RFID4);
	}

	public FdRfid4Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_RFID4);
	}

	public FdRfid4Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_RFID4);
	}
}
