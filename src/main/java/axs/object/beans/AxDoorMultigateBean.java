package axs.object.beans;

import axs.object.status.AxDoorMultigateStatus;
import axs.object.status.Status;

/**
 * The AxDoorMultigate: a Xio with its own status.
 */
public class AxDoorMultigateBean extends XioBean
{
	static final long serialVersionUID = 984602728416392834L;

	public AxDoorMultigateBean()
	{
		this(new AxDoorMultigateStatus());
	}

	/**
	 * Lets subclasses supply their own status; the public constructor uses AxDoorMultigateStatus.
	 */
	protected AxDoorMultigateBean(Status status)
	{
		super(status);
	}
}
