package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the Trax: the bits of LegacyAcGateStatus, under its own type.
 */
public class TraxStatus extends LegacyAcGateStatus
{
	static final long serialVersionUID = 1534458142939740647L;

	public TraxStatus()
	{
		super();
		// Set after super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_TRAX_DEVICE);
	}

	public TraxStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_TRAX_DEVICE);
	}

	public TraxStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_TRAX_DEVICE);
	}
}
