package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the InfoTrax: the bits of UltraxStatus, under its own type.
 */
public class InfoTraxStatus extends UltraxStatus
{
	static final long serialVersionUID = -1892774336346561011L;

	public InfoTraxStatus()
	{
		super();
		// Set after super() so it overwrites any UltraxStatus type; the three constructors must
		// agree.
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
	}

	public InfoTraxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
	}

	public InfoTraxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_INFOTRAX_DEVICE);
	}
}
