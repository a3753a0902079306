/*
 * FD-BC02 bean that reuses all FD-BC01 behaviour, including the battery event switches, with its
 * own FdBc02Status and BC02_TYPO. Its isValidTypology override accepts only BC02_TYPO, so
 * BC01_TYPO is rejected.
 */
package axs.object.beans;

import axs.object.status.FdBc02Status;
import axs.object.status.Status;

/**
 * The FD-BC02 power supply board, successor of the FD-BC01.
 */
public class FdBc02Bean extends FdBc01Bean
{
	static final long serialVersionUID = 2426066846628171284L;

	public FdBc02Bean()
	{
		this(new FdBc02Status(), BC02_TYPO);
	}

	protected FdBc02Bean(Status status, byte typology)
	{
		super(status, typology);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == BC02_TYPO;
	}
}
