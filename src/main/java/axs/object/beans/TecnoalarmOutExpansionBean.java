/*
 * A Tecnoalarm device bean whose public constructor gives it a fresh TecnoalarmOutExpansionStatus,
 * while subclasses pass their own status through the protected constructor.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmOutExpansionStatus;

/**
 * The TecnoalarmOutExpansion: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmOutExpansionBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 3548793864781130568L;

	public TecnoalarmOutExpansionBean()
	{
		this(new TecnoalarmOutExpansionStatus());
	}

	protected TecnoalarmOutExpansionBean(Status status)
	{
		super(status);
	}
}
