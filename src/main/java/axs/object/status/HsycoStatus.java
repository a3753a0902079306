package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Hsyco: the bits of SECStatus, under its own type.
 */
public class HsycoStatus extends SECStatus
{
	static final long serialVersionUID = -3229825567175925903L;

	public HsycoStatus()
	{
		super();
		// Set after super() so this type replaces any the SECStatus constructor set.
		setType(BeanConstants.TYPE_HSYCO);
	}

	public HsycoStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_HSYCO);
	}

	public HsycoStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_HSYCO);
	}
}
