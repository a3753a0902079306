package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the VirtualIO: the bits of FdDa03Status, under its own type.
 */
public class VirtualIOStatus extends FdDa03Status
{
	static final long serialVersionUID = -6669678159914376967L;

	public VirtualIOStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}

	public VirtualIOStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}

	public VirtualIOStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_VIRTUAL_IO);
	}
}
