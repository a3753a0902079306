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

	/**
	 * A totem with the configuration and status value of the legacy device bean.
	 */
	public TotemDeviceBean(LegacyDeviceBean bean)
	{
		// Runs first so the totem gets its own status object; copy then fills in the values from
		// bean.
		this();
		copy(bean, this);
	}

	protected TotemDeviceBean(Status status)
	{
		super(status);
	}
}
