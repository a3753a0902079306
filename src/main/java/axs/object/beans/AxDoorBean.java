package axs.object.beans;

import axs.object.status.AxDoorStatus;
import axs.object.status.Status;

/**
 * The AxDoor: a X1Device with its own status.
 */
public class AxDoorBean extends X1DeviceBean
{
	static final long serialVersionUID = 497154049758501393L;

	public AxDoorBean()
	{
		this(new AxDoorStatus());
	}

	/**
	 * Lets subclasses supply their own status; the public constructor uses AxDoorStatus.
	 */
	protected AxDoorBean(Status status)
	{
		super(status);
	}
}
