/*
 * Status of the SuperTraxLiteDeviceMultigate, with bits inherited from XioStatus. Each constructor
 * calls the matching parent constructor and then overwrites the type with
 * TYPE_SUPERTRAX_LITE_MULTIGATE, so a status copied from a StatusValue or read from a ByteStore
 * carries this device's type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the SuperTraxLiteDeviceMultigate: the bits of XioStatus, under its own type.
 */
public class SuperTraxLiteDeviceMultigateStatus extends XioStatus
{
	static final long serialVersionUID = -1799904399506923914L;

	public SuperTraxLiteDeviceMultigateStatus()
	{
		super();
		setType(BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE);
	}

	public SuperTraxLiteDeviceMultigateStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE);
	}

	public SuperTraxLiteDeviceMultigateStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE);
	}
}
