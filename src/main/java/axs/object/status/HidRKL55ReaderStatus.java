package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the HidRKL55Reader: the bits of FdX1Status, under its own type.
 */
public class HidRKL55ReaderStatus extends FdX1Status
{
	static final long serialVersionUID = -8873059910062537879L;

	public HidRKL55ReaderStatus()
	{
		super();
		// Replaces the FdX1Status type, which itself replaced the DisplayReaderStatus one.
		setType(BeanConstants.TYPE_HID_RKL55);
	}

	public HidRKL55ReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_HID_RKL55);
	}

	public HidRKL55ReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_HID_RKL55);
	}
}
