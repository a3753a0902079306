package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FieldController: the bits of FMCStatus, under its own type.
 */
public class FieldControllerStatus extends FMCStatus
{
	static final long serialVersionUID = 868196408185819179L;

	public FieldControllerStatus()
	{
		super();
		// Set after super() so it replaces any type the FMCStatus constructor set; every
		// constructor repeats it.
		setType(BeanConstants.TYPE_FC);
	}

	public FieldControllerStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FC);
	}

	public FieldControllerStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FC);
	}
}
