package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the AR40sReader: the bits of FdX1Status, under its own type.
 */
public class AR40sReaderStatus extends FdX1Status
{
	static final long serialVersionUID = -4294419225162543855L;

	public AR40sReaderStatus()
	{
		super();
		setType((short) 202);
	}

	public AR40sReaderStatus(StatusValue value)
	{
		super(value);
		setType((short) 202);
	}

	public AR40sReaderStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 202);
	}
}
