package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the HsycoIOServer: the bits of FiringStatus (horn disabled, for the fire centrals), under
 * its own type.
 */
public class HsycoIOServerStatus extends FiringStatus
{
	static final long serialVersionUID = 7547977337931780183L;

	public HsycoIOServerStatus()
	{
		super();
		// FiringStatus constructors set no type, so this call replaces whatever the SECStatus
		// constructor set.
		setType(BeanConstants.TYPE_HSYCOIOSERVER);
	}

	public HsycoIOServerStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_HSYCOIOSERVER);
	}

	public HsycoIOServerStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_HSYCOIOSERVER);
	}
}
