/*
 * X1 device bean variant whose public constructor supplies a fresh SuperTraxLiteDeviceStatus; the
 * protected constructor lets subclasses pass their own status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperTraxLiteDeviceStatus;

/**
 * The SuperTraxLiteDevice: a X1Device with its own status.
 */
public class SuperTraxLiteDeviceBean extends X1DeviceBean
{
	static final long serialVersionUID = 308182845953838362L;

	public SuperTraxLiteDeviceBean()
	{
		this(new SuperTraxLiteDeviceStatus());
	}

	protected SuperTraxLiteDeviceBean(Status status)
	{
		super(status);
	}
}
