/*
 * Defines a device bean built on UltraxDeviceBean. The no-argument constructor supplies a fresh
 * InfoTraxStatus and trax-like type id 1, and subclasses may pass their own.
 */
package axs.object.beans;

import axs.object.status.InfoTraxStatus;
import axs.object.status.Status;

/**
 * The InfoTraxDevice: a UltraxDevice with its own status.
 */
public class InfoTraxDeviceBean extends UltraxDeviceBean
{
	static final long serialVersionUID = 4255883865661305188L;

	public InfoTraxDeviceBean()
	{
		this(new InfoTraxStatus(), 1);
	}

	protected InfoTraxDeviceBean(Status status, int traxLikeTypeId)
	{
		super(status, traxLikeTypeId);
	}
}
