package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the AxDoorMultigate: the bits of XioStatus, under its own type.
 */
public class AxDoorMultigateStatus extends XioStatus
{
	static final long serialVersionUID = 1681816179537136735L;

	public AxDoorMultigateStatus()
	{
		super();
		// Set after the superclass constructor so this type replaces any it set, in all three
		// constructors.
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}

	public AxDoorMultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}

	public AxDoorMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_AX_DOOR_MULTIGATE);
	}
}
