/*
 * SuperMax device variant whose public constructor supplies a fresh SuperMaxPlusStatus and
 * trax-like type id 0; the protected constructor lets subclasses pass their own.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperMaxPlusStatus;

/**
 * The SuperMaxPlusDevice: a SuperMaxDevice with its own status.
 */
public class SuperMaxPlusDeviceBean extends SuperMaxDeviceBean
{
	static final long serialVersionUID = 69864756963726577L;

	public SuperMaxPlusDeviceBean()
	{
		this(new SuperMaxPlusStatus(), 0);
	}

	protected SuperMaxPlusDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
