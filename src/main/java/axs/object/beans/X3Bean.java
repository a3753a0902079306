package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3Status;

/**
 * The X3: a X1Device with its own status.
 */
public class X3Bean extends X1DeviceBean
{
	static final long serialVersionUID = 3158532125782264597L;

	public X3Bean()
	{
		this(new X3Status());
	}

	/**
	 * Protected so subclasses can supply their own status instead.
	 */
	protected X3Bean(Status status)
	{
		super(status);
	}
}
