/*
 * Bean for the FD-LN01B module: the no-argument constructor pairs a fresh FdLn01BStatus with
 * LN01B_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01BStatus;

/**
 * The FD-LN01B LON I/O module.
 */
public class FdLn01BBean extends IOXBean
{
	static final long serialVersionUID = 3523221472221211621L;

	public FdLn01BBean()
	{
		this(new FdLn01BStatus(), LN01B_TYPO);
	}

	protected FdLn01BBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01B_TYPO;
	}
}
