/*
 * Reader bean: the constructor hands an FdRfid4Status to the superclass and then sets RFID4_TYPO,
 * and isValidTypology accepts RFID4_TYPO alone.
 */
package axs.object.beans;

import axs.object.status.FdRfid4Status;
import axs.object.status.ReaderStatus;

/**
 * The FD-RFID4 proximity reader.
 */
public class FdRfid4Bean extends ReaderBean
{
	static final long serialVersionUID = 288346479218825377L;

	public FdRfid4Bean()
	{
		this(new FdRfid4Status());
	}

	protected FdRfid4Bean(ReaderStatus status)
	{
		super(status);
		setTypology(RFID4_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RFID4_TYPO;
	}
}
