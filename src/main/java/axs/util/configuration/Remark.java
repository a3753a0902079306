/*
 * Holds comment text whose lines are separated by '\n'.
 */
package axs.util.configuration;

/**
 * A comment, possibly of several lines.
 */
public class Remark extends Element {
	private static final long serialVersionUID = 1L;

	private final String text;

	public Remark(String text) {
		// Null text is stored as empty text.
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	/**
	 * The text cannot change, so this instance serves as its own copy.
	 */
	public Remark copy() {
		return this;
	}
}
