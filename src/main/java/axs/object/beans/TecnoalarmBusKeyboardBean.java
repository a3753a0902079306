/*
 * Central device variant with a fresh TecnoalarmBusKeyboardStatus; getClassName maps it to
 * axs.field.bridge.security.tecnoalarm.TecnoalarmBusKeyboard by dropping the Bean suffix.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmBusKeyboardStatus;

/**
 * The TecnoalarmBusKeyboard: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmBusKeyboardBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 868774631143503712L;

	public TecnoalarmBusKeyboardBean()
	{
		this(new TecnoalarmBusKeyboardStatus());
	}

	protected TecnoalarmBusKeyboardBean(Status status)
	{
		super(status);
	}
}
