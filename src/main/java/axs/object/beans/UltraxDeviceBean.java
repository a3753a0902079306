/*
 * A Trax device bean that starts with a new UltraxStatus and type id 1; subclasses pass their own
 * status and id to the parent.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.UltraxStatus;

/**
 * The UltraxDevice: a TraxDevice with its own status.
 */
public class UltraxDeviceBean extends TraxDeviceBean
{
	static final long serialVersionUID = 1553643994591789912L;

	public UltraxDeviceBean()
	{
		this(new UltraxStatus(), 1);
	}

	protected UltraxDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
