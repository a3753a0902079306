package axs.object.status;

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
		setType((short) 74);
	}

	public VcrSpectivaStatus(StatusValue value)
	{
		super(value);
		setType((short) 74);
	}

	public VcrSpectivaStatus(ByteStore bs)
	{
		super(bs);
		setType((short) 74);
	}
}
