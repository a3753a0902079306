package axs.fieldcontroller.gate;

import axs.fieldcontroller.ControlMessage;

/**
 * 
 *	Carries the flag about the remote (mobile) command (we use {@link ControlMessage})
 *
 */
@SuppressWarnings("serial")
public class GateMultiMessage extends ControlMessage {
	/**
	 * Extra integer carried alongside the value and remote flag of the control message; it is set
	 * once in the constructor and never changed.
	 */
	private int number;

	public GateMultiMessage(int value, int number, boolean remote) {
		super(value, remote);
		setNumber(number);
	}

	/**
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	private void setNumber(int number) {
		this.number = number;
	}

}
