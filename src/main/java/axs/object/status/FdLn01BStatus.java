package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01B: the bits of IOXStatus, under its own type.
 */
public class FdLn01BStatus extends IOXStatus
{
	static final long serialVersionUID = 1758062734520318248L;

	public FdLn01BStatus()
	{
		super();
		// Each constructor repeats this after super() so the type is the same whichever one is
		// used.
		setType(BeanConstants.TYPE_FD_LN01B);
	}

	public FdLn01BStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01B);
	}

	public FdLn01BStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01B);
	}
}
