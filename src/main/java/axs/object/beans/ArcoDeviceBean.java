/*
 * Configuration bean of the Arco terminal: a TLA-like device bean paired with its own
 * ArcoDeviceStatus.
 */
package axs.object.beans;

import axs.object.status.ArcoDeviceStatus;
import axs.object.status.Status;

/**
 * The Arco terminal, a TLA-like one.
 */
public class ArcoDeviceBean extends TlaLikeDeviceBean
{
	static final long serialVersionUID = 1171344001063912188L;

	public ArcoDeviceBean()
	{
		this(new ArcoDeviceStatus());
	}

	protected ArcoDeviceBean(Status status)
	{
		super(status);
	}
}
