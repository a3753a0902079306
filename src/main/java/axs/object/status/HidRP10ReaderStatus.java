package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the HidRP10Reader: the bits of ReaderStatus, under its own type.
 */
public class HidRP10ReaderStatus extends ReaderStatus
{
	static final long serialVersionUID = -5147340311210158750L;

	public HidRP10ReaderStatus()
	{
		super();
		// Set after super() so this type replaces any the ReaderStatus constructor set; keep all
		// constructors alike.
		setType(BeanConstants.TYPE_HID_RP10);
	}

	public HidRP10ReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_HID_RP10);
	}

	public HidRP10ReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_HID_RP10);
	}
}
