/*
 * A Tecnoalarm device bean whose no-argument constructor creates a
 * TecnoalarmWirelessKeyboardStatus for it, while subclasses give the parent their own status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmWirelessKeyboardStatus;

/**
 * The TecnoalarmWirelessKeyboard: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmWirelessKeyboardBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 3986036746303391881L;

	public TecnoalarmWirelessKeyboardBean()
	{
		this(new TecnoalarmWirelessKeyboardStatus());
	}

	protected TecnoalarmWirelessKeyboardBean(Status status)
	{
		super(status);
	}
}
