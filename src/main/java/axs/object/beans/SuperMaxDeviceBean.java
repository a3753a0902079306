/*
 * Trax device bean variant whose public constructor supplies a fresh SuperMaxStatus and trax-like
 * type id 0; subclasses pass their own status and id.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperMaxStatus;

/**
 * The SuperMaxDevice: a TraxDevice with its own status.
 */
public class SuperMaxDeviceBean extends TraxDeviceBean
{
	static final long serialVersionUID = 1435201113749918995L;

	public SuperMaxDeviceBean()
	{
		this(new SuperMaxStatus(), 0);
	}

	protected SuperMaxDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
