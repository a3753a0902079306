package axs.util.message;

/**
 * A line of text typed on a keyboard (KEYBOARD_GETLINE).
 */
public class LineMessage extends Message implements MessageConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * The line is the payload; getLine returns it, null when none was given.
	 */
	public LineMessage(Object sender, String line) {
		super(KEYBOARD_GETLINE, sender, line);
	}

	public String getLine() {
		return (String) getMessage();
	}
}
