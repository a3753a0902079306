/*
 * Ultrax device bean variant whose public constructor supplies a fresh SuperTraxStatus and
 * trax-like type id 2; subclasses pass their own status and id.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperTraxStatus;

/**
 * The SuperTraxDevice: a UltraxDevice with its own status.
 */
public class SuperTraxDeviceBean extends UltraxDeviceBean
{
	static final long serialVersionUID = 620716671353795569L;

	public SuperTraxDeviceBean()
	{
		this(new SuperTraxStatus(), 2);
	}

	protected SuperTraxDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
