package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the AR40sReader: the bits of FdX1Status, under its own type.
 */
public class AR40sReaderStatus extends FdX1Status
{
	static final long serialVersionUID = -4294419225162543855L;

	public AR40sReaderStatus()
	{
		super();
		// Set after the superclass constructor so this type replaces any it set; every constructor
		// does the same.
		setType(BeanConstants.TYPE_AR40S);
	}

	public AR40sReaderStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_AR40S);
	}

	public AR40sReaderStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_AR40S);
	}
}
