/*
 * Bean for the FD-LN01A module: the no-argument constructor pairs a fresh FdLn01AStatus with
 * LN01A_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01AStatus;

/**
 * The FD-LN01A LON I/O module.
 */
public class FdLn01ABean extends IOXBean
{
	static final long serialVersionUID = 2165547176693115587L;

	public FdLn01ABean()
	{
		this(new FdLn01AStatus(), LN01A_TYPO);
	}

	protected FdLn01ABean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01A_TYPO;
	}
}
