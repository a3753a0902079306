package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdBc02: the bits of FdBc01Status, under its own type.
 */
public class FdBc02Status extends FdBc01Status
{
	static final long serialVersionUID = -8033367968866356111L;

	public FdBc02Status()
	{
		super();
		// Runs after super() so it replaces the FdBc01Status type; all three constructors must
		// match.
		setType(BeanConstants.TYPE_FD_BC02);
	}

	public FdBc02Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_BC02);
	}

	public FdBc02Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_BC02);
	}
}
