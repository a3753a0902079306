package axs.utilities.strings;

/**
 * Cuts a string to its first width characters.
 */
public class SubStringer implements StringTransfer {

	private final int width;

	public SubStringer(final int width) {
		this.width = Math.max(0, width);
	}

	@Override
	public String transfer(final String s) {
		if (s == null)
			return "";
		// Width 0 gives "" for every input.
		return s.length() <= width ? s : s.substring(0, width);
	}
}
