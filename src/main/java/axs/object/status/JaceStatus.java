package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Jace: the bits of SECStatus, under its own type.
 */
public class JaceStatus extends SECStatus
{
	static final long serialVersionUID = 7350031197456827163L;

	public JaceStatus()
	{
		super();
		// Set after super() so this type replaces any the SECStatus constructor set.
		setType(BeanConstants.TYPE_FD_JACE);
	}

	public JaceStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_JACE);
	}

	public JaceStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_JACE);
	}
}
