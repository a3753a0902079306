/*
 * Reader bean: the constructor hands an FdRfid5Status to the superclass and then sets RFID5_TYPO,
 * and isValidTypology accepts RFID5_TYPO alone.
 */
package axs.object.beans;

import axs.object.status.FdRfid5Status;
import axs.object.status.ReaderStatus;

/**
 * The FD-RFID5 proximity reader.
 */
public class FdRfid5Bean extends ReaderBean
{
	static final long serialVersionUID = 2553214203685023630L;

	public FdRfid5Bean()
	{
		this(new FdRfid5Status());
	}

	protected FdRfid5Bean(ReaderStatus status)
	{
		super(status);
		setTypology(RFID5_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RFID5_TYPO;
	}
}
