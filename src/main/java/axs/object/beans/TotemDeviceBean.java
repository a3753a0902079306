package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TotemDeviceStatus;

/**
 * The TotemDevice: a LegacyDevice with its own status.
 */
public class TotemDeviceBean extends LegacyDeviceBean
{
	static final long serialVersionUID = 1875935802193981212L;

	public TotemDeviceBean()
	{
		this(new TotemDeviceStatus());
	}

	protected TotemDeviceBean(Status status)
	{
		super(status);
	}
}
