package axs.object.status;

import axs.object.beans.BeanConstants;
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
		// Must follow super(). Same bits as its sibling plate reader status; only this type tells
		// the two apart.
		setType(BeanConstants.TYPE_SELEA_PLATE_READER);
	}

	public SeleaPlateReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SELEA_PLATE_READER);
	}

	public SeleaPlateReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SELEA_PLATE_READER);
	}
}
