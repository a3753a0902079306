package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdWb02: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdWb02Status extends FdNeoMaxStatus
{
	static final long serialVersionUID = 1732804360746816839L;

	public FdWb02Status()
	{
		super();
		// Runs after super(); the FdNeoMaxStatus type set there is replaced by this one.
		setType(BeanConstants.TYPE_FD_WB02);
	}

	public FdWb02Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_WB02);
	}

	public FdWb02Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_WB02);
	}
}
