/*
 * Keyboard reader bean that pairs an FdRfid4KStatus with RFID4K_TYPO and accepts only that
 * typology. Its toString puts the keyboard configuration first, ahead of the superclass text.
 */
package axs.object.beans;

import axs.object.status.FdRfid4KStatus;
import axs.object.status.ReaderStatus;

/**
 * The FD-RFID4-K proximity reader with keyboard.
 */
public class FdRfid4KBean extends KeyboardReaderBean
{
	static final long serialVersionUID = 1187176520262459924L;

	public FdRfid4KBean()
	{
		this(new FdRfid4KStatus());
	}

	protected FdRfid4KBean(ReaderStatus status)
	{
		super(status);
		setTypology(RFID4K_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RFID4K_TYPO;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + FdRfid4KBean.class.getName() + ":[" + "keyboardConfiguration=" + getKeyboardConfiguration() + "]}" + super.toString();
	}
}
