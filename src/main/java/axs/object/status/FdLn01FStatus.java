package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdLn01F: the bits of IOXStatus, under its own type.
 */
public class FdLn01FStatus extends IOXStatus
{
	/**
	 * Kept fixed so FdLn01FStatus objects serialized earlier can still be deserialized.
	 */
	static final long serialVersionUID = 8752507428236005788L;

	public FdLn01FStatus()
	{
		super();
		setType(BeanConstants.TYPE_FD_LN01F);
	}

	public FdLn01FStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_LN01F);
	}

	public FdLn01FStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_LN01F);
	}
}
