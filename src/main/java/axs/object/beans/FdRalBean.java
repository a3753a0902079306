/*
 * Display reader bean: the constructor hands an FdRalStatus to the superclass and then sets
 * RAL_TYPO, and isValidTypology accepts RAL_TYPO alone.
 */
package axs.object.beans;

import axs.object.status.DisplayReaderStatus;
import axs.object.status.FdRalStatus;

/**
 * The FD-RAL reader with display.
 */
public class FdRalBean extends DisplayReaderBean
{
	static final long serialVersionUID = 3037380055822300141L;

	public FdRalBean()
	{
		this(new FdRalStatus());
	}

	protected FdRalBean(DisplayReaderStatus status)
	{
		super(status);
		setTypology(RAL_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RAL_TYPO;
	}
}
