/*
 * Bean for the FD-DA02 board: it pairs a fresh FdDa02Status with DA02_TYPO and accepts only that
 * typology.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.FdDa02Status;

/**
 * The FD-DA02 I/O board.
 */
public class FdDa02Bean extends IOXBean
{
	static final long serialVersionUID = 3281262248140957240L;

	public FdDa02Bean()
	{
		this(new FdDa02Status(), DA02_TYPO);
	}

	protected FdDa02Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == DA02_TYPO;
	}
}
