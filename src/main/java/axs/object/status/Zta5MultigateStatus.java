package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5Multigate: the bits of XioStatus, under its own type.
 */
public class Zta5MultigateStatus extends XioStatus
{
	static final long serialVersionUID = 1395481321003588336L;

	public Zta5MultigateStatus()
	{
		super();
		// Must follow super() so this type replaces the one the parent constructor set.
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}

	public Zta5MultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}

	public Zta5MultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5_MULTIGATE);
	}
}
