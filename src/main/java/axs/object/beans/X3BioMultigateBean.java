package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3BioMultigateStatus;

/**
 * The X3BioMultigate: a X3Multigate with its own status.
 */
public class X3BioMultigateBean extends X3MultigateBean
{
	static final long serialVersionUID = 3112469189647695055L;

	public X3BioMultigateBean()
	{
		this(new X3BioMultigateStatus());
	}

	/**
	 * Protected so subclasses can supply their own status instead.
	 */
	protected X3BioMultigateBean(Status status)
	{
		super(status);
	}
}
