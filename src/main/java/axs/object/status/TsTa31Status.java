package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the TsTa31: the bits of EthChorusStatus, under its own type.
 */
public class TsTa31Status extends EthChorusStatus
{
	static final long serialVersionUID = -2562613675700000785L;

	public TsTa31Status()
	{
		super();
		// Must follow super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_TSTA31_DEVICE);
	}

	public TsTa31Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_TSTA31_DEVICE);
	}

	public TsTa31Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_TSTA31_DEVICE);
	}
}
