/*
 * A Tecnoalarm device bean that starts with a new TecnoalarmSchedulerStatus; subclasses supply a
 * different status through the protected constructor instead.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TecnoalarmSchedulerStatus;

/**
 * The TecnoalarmScheduler: a TecnoalarmDevice with its own status.
 */
public class TecnoalarmSchedulerBean extends TecnoalarmDeviceBean
{
	static final long serialVersionUID = 4543808484949406100L;

	public TecnoalarmSchedulerBean()
	{
		this(new TecnoalarmSchedulerStatus());
	}

	protected TecnoalarmSchedulerBean(Status status)
	{
		super(status);
	}
}
