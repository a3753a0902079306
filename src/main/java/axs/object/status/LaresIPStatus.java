package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the LaresIP: the bits of SECStatus, under its own type.
 */
public class LaresIPStatus extends SECStatus
{
	static final long serialVersionUID = -863270679003799806L;

	public LaresIPStatus()
	{
		super();
		// Set after super() so this type replaces any the SECStatus constructor set.
		setType(BeanConstants.TYPE_LARESIP);
	}

	public LaresIPStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_LARESIP);
	}

	public LaresIPStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_LARESIP);
	}
}
