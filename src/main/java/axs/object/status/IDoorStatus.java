package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the IDoor: the bits of XioStatus, under its own type.
 */
public class IDoorStatus extends XioStatus
{
	static final long serialVersionUID = 6383097089394466235L;

	public IDoorStatus()
	{
		super();
		// Runs after super() so this type, not the XioStatus one, is kept.
		setType(BeanConstants.TYPE_IDOOR);
	}

	public IDoorStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_IDOOR);
	}

	public IDoorStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_IDOOR);
	}
}
