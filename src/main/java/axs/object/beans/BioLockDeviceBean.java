package axs.object.beans;

import axs.object.status.BioLockStatus;
import axs.object.status.Status;

/**
 * The BioLockDevice: a LegacyDevice with its own status.
 */
public class BioLockDeviceBean extends LegacyDeviceBean
{
	static final long serialVersionUID = 2542273704648664457L;

	public BioLockDeviceBean()
	{
		this(new BioLockStatus());
	}

	/**
	 * Lets subclasses supply their own status; the public constructor uses BioLockStatus.
	 */
	protected BioLockDeviceBean(Status status)
	{
		super(status);
	}
}
