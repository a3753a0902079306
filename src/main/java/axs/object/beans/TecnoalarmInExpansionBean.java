/*
 * Central device variant with a fresh TecnoalarmInExpansionStatus; getClassName maps it to
 * axs.field.bridge.security.tecnoalarm.TecnoalarmInExpansion by dropping Bean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmInExpansionStatus;

/**
 * The TecnoalarmInExpansion: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmInExpansionBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 1769742776025121714L;

	public TecnoalarmInExpansionBean()
	{
		this(new TecnoalarmInExpansionStatus());
	}

	protected TecnoalarmInExpansionBean(Status status)
	{
		super(status);
	}
}
