package axs.wsm.beans;

import java.io.Serializable;

/**
 * Note and reason an operator gives when confirming a command; the server copies them into the
 * log event of the command.
 */
public class ConfirmInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are final and either may be null; toString then prints "null".
	 */
	private final String note;
	private final String reason;

	public ConfirmInfo(String note, String reason) {
		this.note = note;
		this.reason = reason;
	}

	public String getNote() {
		return note;
	}

	public String getReason() {
		return reason;
	}

	@Override
	public String toString() {
		return "[note=" + note + ",reason=" + reason + "]";
	}
}
