/*
 * Builds a PlateReaderBean variant whose typology is PLATE_READER_BASIC_TYPO, with a fresh
 * PlateReaderBasicStatus by default.
 */
package axs.object.beans;

import axs.object.status.PlateReaderBasicStatus;
import axs.object.status.ReaderStatus;

/**
 * The basic licence plate reader.
 */
public class PlateReaderBasicBean extends PlateReaderBean
{
	static final long serialVersionUID = 1488032572158813323L;

	public PlateReaderBasicBean()
	{
		this(new PlateReaderBasicStatus());
	}

	protected PlateReaderBasicBean(ReaderStatus status)
	{
		super(status);
		// Runs after the parent constructor, so it replaces the typology PlateReaderBean set.
		setTypology(PLATE_READER_BASIC_TYPO);
	}
}
