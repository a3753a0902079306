package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Must follow super(). Every constructor repeats it, so each creation path ends with this
		// type rather than the parent's.
		setType(BeanConstants.TYPE_PLATE_READER_BASIC);
	}

	public PlateReaderBasicStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_PLATE_READER_BASIC);
	}

	public PlateReaderBasicStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_PLATE_READER_BASIC);
	}
}
