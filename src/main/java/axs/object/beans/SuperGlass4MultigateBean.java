/*
 * Xio bean variant whose public constructor supplies a fresh SuperGlass4MultigateStatus; the
 * protected constructor lets subclasses pass their own status.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.SuperGlass4MultigateStatus;

/**
 * The SuperGlass4Multigate: a Xio with its own status.
 */
public class SuperGlass4MultigateBean extends XioBean
{
	static final long serialVersionUID = 1731518408158156296L;

	public SuperGlass4MultigateBean()
	{
		this(new SuperGlass4MultigateStatus());
	}

	protected SuperGlass4MultigateBean(Status status)
	{
		super(status);
	}
}
