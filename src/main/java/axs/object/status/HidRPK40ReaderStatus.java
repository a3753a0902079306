package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the HidRPK40Reader: the bits of ReaderStatus, under its own type.
 */
public class HidRPK40ReaderStatus extends ReaderStatus
{
	static final long serialVersionUID = 1329249278484056478L;

	public HidRPK40ReaderStatus()
	{
		super();
		// Runs after super(); placed earlier, the ReaderStatus constructor could overwrite this
		// type.
		setType(BeanConstants.TYPE_HID_RPK40);
	}

	public HidRPK40ReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_HID_RPK40);
	}

	public HidRPK40ReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_HID_RPK40);
	}
}
