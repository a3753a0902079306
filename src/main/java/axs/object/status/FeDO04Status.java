package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FeDO04: the bits of FdDoorStatus, under its own type.
 */
public class FeDO04Status extends FdDoorStatus
{
	static final long serialVersionUID = -5377197318101497525L;

	public FeDO04Status()
	{
		super();
		// FdDoorStatus, FdX0Status and FdNeoMaxStatus each set a type first; only this last one
		// remains.
		setType(BeanConstants.TYPE_FE_DO04);
	}

	public FeDO04Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FE_DO04);
	}

	public FeDO04Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FE_DO04);
	}
}
