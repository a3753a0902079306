package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the AXL: the bits of SECStatus, under its own type.
 */
public class AXLStatus extends SECStatus
{
	static final long serialVersionUID = 3335008623725372464L;

	public AXLStatus()
	{
		super();
		// Each constructor sets this type after super, even for a status read from bytes.
		setType(BeanConstants.TYPE_FD_AXL);
	}

	public AXLStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_FD_AXL);
	}

	public AXLStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_FD_AXL);
	}
}
