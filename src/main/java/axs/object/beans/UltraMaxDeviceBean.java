/*
 * An Ultrax device bean that starts with a new UltraMaxStatus and type id 3; subclasses pass their
 * own status and id to the parent.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.UltraMaxStatus;

/**
 * The UltraMaxDevice: a UltraxDevice with its own status.
 */
public class UltraMaxDeviceBean extends UltraxDeviceBean
{
	static final long serialVersionUID = 50521095146449857L;

	public UltraMaxDeviceBean()
	{
		this(new UltraMaxStatus(), 3);
	}

	protected UltraMaxDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
