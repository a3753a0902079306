package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01D: the bits of IOXStatus, under its own type.
 */
public class FdLn01DStatus extends IOXStatus
{
	static final long serialVersionUID = 5540731031340827029L;

	public FdLn01DStatus()
	{
		super();
		// Set after super() so this type, not the IOXStatus one, is what the object carries.
		setType(BeanConstants.TYPE_FD_LN01D);
	}

	public FdLn01DStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01D);
	}

	public FdLn01DStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01D);
	}
}
