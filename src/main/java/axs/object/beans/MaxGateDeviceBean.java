/*
 * Defines a device bean built on SuperMaxPlusDeviceBean. The no-argument constructor supplies a
 * fresh MaxGateStatus and trax-like type id 0, and subclasses may pass their own.
 */
package axs.object.beans;

import axs.object.status.MaxGateStatus;
import axs.object.status.Status;

/**
 * The MaxGateDevice: a SuperMaxPlusDevice with its own status.
 */
public class MaxGateDeviceBean extends SuperMaxPlusDeviceBean
{
	static final long serialVersionUID = 1891026095425041144L;

	public MaxGateDeviceBean()
	{
		this(new MaxGateStatus(), 0);
	}

	protected MaxGateDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
