package axs.object.status;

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
		setType((short) 4);
	}

	public FieldControllerStatus(StatusValue value)
	{
		super(value);
		setType((short) 4);
	}

	public FieldControllerStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 4);
	}
}
