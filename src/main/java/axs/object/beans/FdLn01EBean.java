/*
 * Bean for the FD-LN01E module: the no-argument constructor pairs a fresh FdLn01EStatus with
 * LN01E_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01EStatus;

/**
 * The FD-LN01E LON I/O module.
 */
public class FdLn01EBean extends IOXBean
{
	static final long serialVersionUID = 4382335306582540201L;

	public FdLn01EBean()
	{
		this(new FdLn01EStatus(), LN01E_TYPO);
	}

	protected FdLn01EBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01E_TYPO;
	}
}
