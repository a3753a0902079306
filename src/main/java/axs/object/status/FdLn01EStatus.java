package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01E: the bits of IOXStatus, under its own type.
 */
public class FdLn01EStatus extends IOXStatus
{
	static final long serialVersionUID = 5227656119053142472L;

	public FdLn01EStatus()
	{
		super();
		// Runs after super() so the IOXStatus type is replaced; keep all three constructors alike.
		setType(BeanConstants.TYPE_FD_LN01E);
	}

	public FdLn01EStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01E);
	}

	public FdLn01EStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01E);
	}
}
