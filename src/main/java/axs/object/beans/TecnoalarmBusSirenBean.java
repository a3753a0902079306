/*
 * Central device variant with a fresh TecnoalarmBusSirenStatus; getClassName maps it to
 * axs.field.bridge.security.tecnoalarm.TecnoalarmBusSiren by dropping Bean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmBusSirenStatus;

/**
 * The TecnoalarmBusSiren: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmBusSirenBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 2245076170360592926L;

	public TecnoalarmBusSirenBean()
	{
		this(new TecnoalarmBusSirenStatus());
	}

	protected TecnoalarmBusSirenBean(Status status)
	{
		super(status);
	}
}
