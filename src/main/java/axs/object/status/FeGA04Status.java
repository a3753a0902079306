package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the FeGA04: the bits of FdX0Status, under its own type.
 */
public class FeGA04Status extends FdX0Status
{
	static final long serialVersionUID = 5400666402170143951L;

	public FeGA04Status()
	{
		super();
		// FdX0Status and FdNeoMaxStatus set their types first; this last call decides the result.
		setType(BeanConstants.TYPE_FE_GA04);
	}

	public FeGA04Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FE_GA04);
	}

	public FeGA04Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FE_GA04);
	}
}
