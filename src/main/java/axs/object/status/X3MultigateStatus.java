package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the X3Multigate: the bits of XioStatus, under its own type.
 */
public class X3MultigateStatus extends XioStatus
{
	static final long serialVersionUID = 17601097416231019L;

	public X3MultigateStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}

	public X3MultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}

	public X3MultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_X3_MULTIGATE);
	}
}
