/*
 * A Tecnoalarm device bean whose no-argument constructor creates a TecnoalarmWirelessModuleStatus
 * for it, while subclasses give the parent their own status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmWirelessModuleStatus;

/**
 * The TecnoalarmWirelessModule: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmWirelessModuleBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 1933359406935117579L;

	public TecnoalarmWirelessModuleBean()
	{
		this(new TecnoalarmWirelessModuleStatus());
	}

	protected TecnoalarmWirelessModuleBean(Status status)
	{
		super(status);
	}
}
