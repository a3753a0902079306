package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X7: the bits of XioStatus, under its own type.
 */
public class X7Status extends XioStatus
{
	static final long serialVersionUID = -7698276455179094763L;

	public X7Status()
	{
		super();
		// Must follow super() so this type replaces the parent constructor's type.
		setType(BeanConstants.TYPE_X7);
	}

	public X7Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X7);
	}

	public X7Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X7);
	}
}
