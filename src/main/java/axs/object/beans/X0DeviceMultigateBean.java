package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X0DeviceMultigateStatus;

/**
 * The X0DeviceMultigate: a Xio with its own status.
 */
public class X0DeviceMultigateBean extends XioBean
{
	static final long serialVersionUID = 1935946146622839499L;

	public X0DeviceMultigateBean()
	{
		this(new X0DeviceMultigateStatus());
	}

	/**
	 * Protected so subclasses can supply their own status instead.
	 */
	protected X0DeviceMultigateBean(Status status)
	{
		super(status);
	}
}
