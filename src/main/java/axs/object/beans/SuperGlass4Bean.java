package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperGlass4Status;

/**
 * The SuperGlass4: a X1Device with its own status.
 */
public class SuperGlass4Bean extends X1DeviceBean
{
	static final long serialVersionUID = 1341552812571079772L;

	public SuperGlass4Bean()
	{
		// Only the status differs from X1DeviceBean.
		this(new SuperGlass4Status());
	}

	protected SuperGlass4Bean(Status status)
	{
		super(status);
	}
}
