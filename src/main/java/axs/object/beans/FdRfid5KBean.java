/*
 * Keyboard reader bean that pairs an FdRfid5KStatus with RFID5K_TYPO and accepts only that
 * typology. Its toString puts the keyboard configuration first, ahead of the superclass text.
 */
package axs.object.beans;

import axs.object.status.FdRfid5KStatus;
import axs.object.status.ReaderStatus;

/**
 * The FD-RFID5-K proximity reader with keyboard.
 */
public class FdRfid5KBean extends KeyboardReaderBean
{
	static final long serialVersionUID = 1782679831137193425L;

	public FdRfid5KBean()
	{
		this(new FdRfid5KStatus());
	}

	protected FdRfid5KBean(ReaderStatus status)
	{
		super(status);
		setTypology(RFID5K_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RFID5K_TYPO;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + FdRfid5KBean.class.getName() + ":[" + "keyboardConfiguration=" + getKeyboardConfiguration() + "]}" + super.toString();
	}
}
