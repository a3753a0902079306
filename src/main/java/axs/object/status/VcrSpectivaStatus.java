package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of the VcrSpectiva: the bits of CameraStatus, under its own type.
 */
public class VcrSpectivaStatus extends CameraStatus
{
	static final long serialVersionUID = -3970861336421487321L;

	public VcrSpectivaStatus()
	{
		super();
		// Must follow super() so this type replaces any type the parent constructor set.
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}

	public VcrSpectivaStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}

	public VcrSpectivaStatus(ByteStore bs)
	{
		super(bs);
		setType(BeanConstants.TYPE_VCR_SPECTIVA);
	}
}
