package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the PlateReaderBasic: the bits of PlateReaderStatus, under its own type.
 */
public class PlateReaderBasicStatus extends PlateReaderStatus
{
	static final long serialVersionUID = -839424153093332626L;

	public PlateReaderBasicStatus()
	{
		super();
		setType((short) 240);
	}

	public PlateReaderBasicStatus(StatusValue value)
	{
		super(value);
		setType((short) 240);
	}

	public PlateReaderBasicStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 240);
	}
}
