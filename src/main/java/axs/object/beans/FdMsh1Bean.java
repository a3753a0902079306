/*
 * Bean for the FD-MSH1 module: the no-argument constructor pairs a fresh FdMsh1Status with
 * FDMSH1_TYPO, and isValidTypology accepts that typology alone.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdMsh1Status;

/**
 * The FD-MSH1 mesh I/O module.
 */
public class FdMsh1Bean extends IOXBean
{
	static final long serialVersionUID = 152718916988933214L;

	public FdMsh1Bean()
	{
		this(new FdMsh1Status(), FDMSH1_TYPO);
	}

	protected FdMsh1Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == FDMSH1_TYPO;
	}
}
