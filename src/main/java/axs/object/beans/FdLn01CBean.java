/*
 * Bean for the FD-LN01C module: the no-argument constructor pairs a fresh FdLn01CStatus with
 * LN01C_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01CStatus;

/**
 * The FD-LN01C LON I/O module.
 */
public class FdLn01CBean extends IOXBean
{
	static final long serialVersionUID = 649580102598851914L;

	public FdLn01CBean()
	{
		this(new FdLn01CStatus(), LN01C_TYPO);
	}

	protected FdLn01CBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01C_TYPO;
	}
}
