/*
 * Falcon plate reader bean: the no-argument constructor supplies a fresh FalconPlateReaderStatus,
 * and the protected constructor sets FALCON_PLATE_READER_TYPO after the superclass constructor has
 * run.
 */
package axs.object.beans;

import axs.object.status.FalconPlateReaderStatus;
import axs.object.status.ReaderStatus;

/**
 * The Falcon licence plate reader.
 */
public class FalconPlateReaderBean extends PlateReaderBean
{
	static final long serialVersionUID = 1335669567964499862L;

	public FalconPlateReaderBean()
	{
		this(new FalconPlateReaderStatus());
	}

	protected FalconPlateReaderBean(ReaderStatus status)
	{
		super(status);
		setTypology(FALCON_PLATE_READER_TYPO);
	}
}
