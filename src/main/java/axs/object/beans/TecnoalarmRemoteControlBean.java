/*
 * A Tecnoalarm device bean built with a new TecnoalarmRemoteControlStatus by default; the
 * protected constructor lets subclasses hand their own status to the parent.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmRemoteControlStatus;

/**
 * The TecnoalarmRemoteControl: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmRemoteControlBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 4565810108746343390L;

	public TecnoalarmRemoteControlBean()
	{
		this(new TecnoalarmRemoteControlStatus());
	}

	protected TecnoalarmRemoteControlBean(Status status)
	{
		super(status);
	}
}
