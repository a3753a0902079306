package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FdAxRf: the bits of FdNeoMaxStatus, under its own type.
 */
public class FdAxRfStatus extends FdNeoMaxStatus
{
	static final long serialVersionUID = 4986947095633979044L;

	public FdAxRfStatus()
	{
		super();
		// Placed after super() so it replaces the FdNeoMaxStatus type; the bits stay the reader's.
		setType(BeanConstants.TYPE_FD_AX_RF);
	}

	public FdAxRfStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_AX_RF);
	}

	public FdAxRfStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_AX_RF);
	}
}
