package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Keyboard: the bits of ReaderStatus, under its own type.
 */
public class KeyboardStatus extends ReaderStatus
{
	static final long serialVersionUID = -8390539026135319669L;

	public KeyboardStatus()
	{
		super();
		// Must follow super() so this type overwrites any the ReaderStatus constructor set; keep
		// all constructors alike.
		setType(BeanConstants.TYPE_KEYBOARD);
	}

	public KeyboardStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_KEYBOARD);
	}

	public KeyboardStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_KEYBOARD);
	}
}
