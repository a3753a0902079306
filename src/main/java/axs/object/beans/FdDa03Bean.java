/*
 * Bean that reuses the FD-DA02 bean with an FdDa03Status and DA03_TYPO, and overrides the typology
 * check so only DA03_TYPO passes, not DA02_TYPO.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdDa03Status;

/**
 * The FD-DA03 I/O board, successor of the FD-DA02.
 */
public class FdDa03Bean extends FdDa02Bean
{
	static final long serialVersionUID = 643752808502367451L;

	public FdDa03Bean()
	{
		this(new FdDa03Status(), DA03_TYPO);
	}

	protected FdDa03Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == DA03_TYPO;
	}
}
