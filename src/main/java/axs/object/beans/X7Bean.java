package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X7Status;

/**
 * The X7: a Xio with its own status.
 */
public class X7Bean extends XioBean
{
	static final long serialVersionUID = 915374180497880321L;

	public X7Bean()
	{
		this(new X7Status());
	}

	/**
	 * Protected so subclasses can supply their own status instead.
	 */
	protected X7Bean(Status status)
	{
		super(status);
	}
}
