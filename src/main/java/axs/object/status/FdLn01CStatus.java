package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01C: the bits of IOXStatus, under its own type.
 */
public class FdLn01CStatus extends IOXStatus
{
	static final long serialVersionUID = 4064065560096375050L;

	public FdLn01CStatus()
	{
		super();
		// Must come after super(); placed earlier, the IOXStatus constructor could overwrite it.
		setType(BeanConstants.TYPE_FD_LN01C);
	}

	public FdLn01CStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01C);
	}

	public FdLn01CStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01C);
	}
}
