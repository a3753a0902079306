package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X0DeviceStatus;

/**
 * The X0Device: a X1Device with its own status.
 */
public class X0DeviceBean extends X1DeviceBean
{
	static final long serialVersionUID = 77893535289984029L;

	public X0DeviceBean()
	{
		this(new X0DeviceStatus());
	}

	/**
	 * Protected so subclasses can supply their own status instead.
	 */
	protected X0DeviceBean(Status status)
	{
		super(status);
	}
}
