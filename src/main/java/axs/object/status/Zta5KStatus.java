package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5K: the bits of X1DeviceStatus, under its own type.
 */
public class Zta5KStatus extends X1DeviceStatus
{
	static final long serialVersionUID = 2128307065518415709L;

	public Zta5KStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_ZTA5K);
	}

	public Zta5KStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5K);
	}

	public Zta5KStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5K);
	}
}
