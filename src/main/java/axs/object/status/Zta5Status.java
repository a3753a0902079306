package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5: the bits of X1DeviceStatus, under its own type.
 */
public class Zta5Status extends X1DeviceStatus
{
	static final long serialVersionUID = 111262120942496234L;

	public Zta5Status()
	{
		super();
		// Each constructor sets the type after super, so TYPE_ZTA5 replaces whatever type the
		// parent constructor set.
		setType(BeanConstants.TYPE_ZTA5);
	}

	public Zta5Status(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5);
	}

	public Zta5Status(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5);
	}
}
