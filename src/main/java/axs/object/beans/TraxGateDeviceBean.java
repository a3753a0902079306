/*
 * An Ultrax device bean that starts with a new TraxGateStatus and type id 1; subclasses pass their
 * own status and id to the parent.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TraxGateStatus;

/**
 * The TraxGateDevice: a UltraxDevice with its own status.
 */
public class TraxGateDeviceBean extends UltraxDeviceBean
{
	static final long serialVersionUID = 3260535947213883358L;

	public TraxGateDeviceBean()
	{
		this(new TraxGateStatus(), 1);
	}

	protected TraxGateDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
