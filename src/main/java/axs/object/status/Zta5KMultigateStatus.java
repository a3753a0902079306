package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5KMultigate: the bits of XioStatus, under its own type.
 */
public class Zta5KMultigateStatus extends XioStatus
{
	static final long serialVersionUID = -6297008724239740224L;

	public Zta5KMultigateStatus()
	{
		super();
		// Must follow super() so this type replaces the one the parent constructor set.
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}

	public Zta5KMultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}

	public Zta5KMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5K_MULTIGATE);
	}
}
