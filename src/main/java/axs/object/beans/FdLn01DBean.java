/*
 * Bean for the FD-LN01D module: the no-argument constructor pairs a fresh FdLn01DStatus with
 * LN01D_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdLn01DStatus;

/**
 * The FD-LN01D LON I/O module.
 */
public class FdLn01DBean extends IOXBean
{
	static final long serialVersionUID = 199539407505701553L;

	public FdLn01DBean()
	{
		this(new FdLn01DStatus(), LN01D_TYPO);
	}

	protected FdLn01DBean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == LN01D_TYPO;
	}
}
