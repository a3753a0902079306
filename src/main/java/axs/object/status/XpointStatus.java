package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Xpoint: the bits of TerminalStatus, under its own type.
 */
public class XpointStatus extends TerminalStatus
{
	static final long serialVersionUID = 4904253631570555220L;

	public XpointStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_XPOINT);
	}

	public XpointStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_XPOINT);
	}

	public XpointStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_XPOINT);
	}
}
