package axs.object.status;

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
		setType((short) 35);
	}

	public KeyboardStatus(StatusValue value)
	{
		super(value);
		setType((short) 35);
	}

	public KeyboardStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 35);
	}
}
