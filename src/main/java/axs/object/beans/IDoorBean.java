package axs.object.beans;

import axs.object.status.IDoorStatus;
import axs.object.status.Status;

/**
 * The IDoor: a Xio with its own status.
 */
public class IDoorBean extends XioBean
{
	static final long serialVersionUID = 4275227283610929748L;

	public IDoorBean()
	{
		this(new IDoorStatus());
	}

	protected IDoorBean(Status status)
	{
		// Lets a subclass pass a status of its own instead of an IDoorStatus.
		super(status);
	}
}
