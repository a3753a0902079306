/*
 * TLA-like device bean whose public constructor supplies a fresh TcaDeviceStatus; subclasses pass
 * their own status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.TcaDeviceStatus;

/**
 * The TCA terminal, a TLA-like one.
 */
public class TcaDeviceBean extends TlaLikeDeviceBean
{
	static final long serialVersionUID = 3495612104758919676L;

	public TcaDeviceBean()
	{
		this(new TcaDeviceStatus());
	}

	protected TcaDeviceBean(Status status)
	{
		super(status);
	}
}
