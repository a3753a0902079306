/*
 * A Tecnoalarm device bean that starts with a new TecnoalarmWirelessSirenStatus; the protected
 * constructor lets subclasses hand their own status to the parent.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmWirelessSirenStatus;

/**
 * The TecnoalarmWirelessSiren: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmWirelessSirenBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 3145526991998701640L;

	public TecnoalarmWirelessSirenBean()
	{
		this(new TecnoalarmWirelessSirenStatus());
	}

	protected TecnoalarmWirelessSirenBean(Status status)
	{
		super(status);
	}
}
