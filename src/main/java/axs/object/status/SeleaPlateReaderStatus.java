package axs.object.status;

import axs.util.ByteStore;

/**
 * Status of the SeleaPlateReader: the bits of PlateReaderStatus, under its own type.
 */
public class SeleaPlateReaderStatus extends PlateReaderStatus
{
	static final long serialVersionUID = -6743754543731312651L;

	public SeleaPlateReaderStatus()
	{
		super();
		setType((short) 258);
	}

	public SeleaPlateReaderStatus(StatusValue value)
	{
		super(value);
		setType((short) 258);
	}

	public SeleaPlateReaderStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 258);
	}
}
