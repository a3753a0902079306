package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Zta5S: the bits of ReaderStatus, under its own type.
 */
public class Zta5SStatus extends ReaderStatus
{
	static final long serialVersionUID = 1838396982600217746L;

	public Zta5SStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_ZTA5S);
	}

	public Zta5SStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_ZTA5S);
	}

	public Zta5SStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_ZTA5S);
	}
}
