package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FeDF04: the bits of FdDoorStatus, under its own type.
 */
public class FeDF04Status extends FdDoorStatus
{
	static final long serialVersionUID = 8738681121152269347L;

	public FeDF04Status()
	{
		super();
		// Three ancestors each set a type first; this final call is the one that sticks.
		setType(BeanConstants.TYPE_FE_DF04);
	}

	public FeDF04Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FE_DF04);
	}

	public FeDF04Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FE_DF04);
	}
}
