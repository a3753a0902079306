/*
 * Bean for the FD-LN01F module: the no-argument constructor pairs a fresh FdLn01FStatus with
 * LN01F_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01FStatus;

/**
 * The FD-LN01F LON I/O module.
 */
public class FdLn01FBean extends IOXBean
{
	static final long serialVersionUID = 2468230371629144566L;

	public FdLn01FBean()
	{
		this(new FdLn01FStatus(), LN01F_TYPO);
	}

	protected FdLn01FBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01F_TYPO;
	}
}
