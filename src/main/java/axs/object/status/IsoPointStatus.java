package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the IsoPoint: the bits of FdX1Status, under its own type.
 */
public class IsoPointStatus extends FdX1Status
{
	static final long serialVersionUID = 3336577549831233656L;

	public IsoPointStatus()
	{
		super();
		// Replaces the FdX1Status type set by super(), which in turn replaced the
		// DisplayReaderStatus one.
		setType(BeanConstants.TYPE_ISOPOINT);
	}

	public IsoPointStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ISOPOINT);
	}

	public IsoPointStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ISOPOINT);
	}
}
