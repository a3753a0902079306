package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X3MultigateStatus;

/**
 * The X3Multigate: a Xio with its own status.
 */
public class X3MultigateBean extends XioBean
{
	static final long serialVersionUID = 2611329134050321428L;

	public X3MultigateBean()
	{
		this(new X3MultigateStatus());
	}

	/**
	 * Protected so X3BioMultigateBean and other subclasses can supply their own status.
	 */
	protected X3MultigateBean(Status status)
	{
		super(status);
	}
}
