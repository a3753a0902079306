/*
 * Builds an FdX1Bean variant whose typology is ISOPOINT_TYPO, with a fresh IsoPointStatus by
 * default.
 */
package axs.object.beans;

import axs.object.status.DisplayReaderStatus;
import axs.object.status.IsoPointStatus;

/**
 * The IsoPoint terminal, an FD-X1 like reader.
 */
public class IsoPointBean extends FdX1Bean
{
	static final long serialVersionUID = 4469011302151592930L;

	public IsoPointBean()
	{
		this(new IsoPointStatus());
	}

	protected IsoPointBean(DisplayReaderStatus status)
	{
		super(status);
		// Runs after the parent constructor, so it replaces whatever typology FdX1Bean set.
		setTypology(ISOPOINT_TYPO);
	}
}
