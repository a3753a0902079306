package axs.utilities.strings;

/**
 * Centers a string in a width, filling both sides with the filler; a longer string is cut.
 */
public class StringJustifier implements StringTransfer {

	private final int width;
	private final char filler;

	public StringJustifier(final int width, final String filler) {
		this.width = Math.max(0, width);
		// Only the first character of the filler is used; a null or empty filler gives a space.
		this.filler = filler == null || filler.length() == 0 ? ' ' : filler.charAt(0);
	}

	@Override
	public String transfer(final String s) {
		final String text = s == null ? "" : (s.length() > width ? s.substring(0, width) : s);
		// Any odd spare character goes to the right: width 6 with "abc" gives 1 filler left and 2
		// right.
		final int left = (width - text.length()) / 2;
		final java.lang.StringBuilder sb = new java.lang.StringBuilder(width);
		for (int i = 0; i < left; i++)
			sb.append(filler);
		sb.append(text);
		while (sb.length() < width)
			sb.append(filler);
		return sb.toString();
	}
}
