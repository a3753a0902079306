/*
 * Every method delegates to one JDK StringBuilder, and the changing methods return this wrapper,
 * so chains keep the project type. As a CharSequence and an Appendable, it can be passed wherever
 * those are taken.
 */
package axs.utilities.strings;

/**
 * A growing string of characters (the JDK builder behind the project's own type).
 */
public class StringBuilder implements CharSequence, Appendable, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final java.lang.StringBuilder sb;

	public StringBuilder() {
		sb = new java.lang.StringBuilder();
	}

	public StringBuilder(final int capacity) {
		// A negative capacity is clamped to 0, where the JDK constructor would throw
		// NegativeArraySizeException.
		sb = new java.lang.StringBuilder(Math.max(0, capacity));
	}

	public StringBuilder(final String s) {
		// String.valueOf turns null into the text "null", so a null argument starts the builder
		// with those four characters instead of throwing.
		sb = new java.lang.StringBuilder(String.valueOf(s));
	}

	public StringBuilder append(final Object o) {
		sb.append(o);
		return this;
	}

	public StringBuilder append(final String s) {
		// A null string is appended as "null", following the JDK builder.
		sb.append(s);
		return this;
	}

	@Override
	public StringBuilder append(final CharSequence s) {
		sb.append(s);
		return this;
	}

	@Override
	public StringBuilder append(final CharSequence s, final int start, final int end) {
		// Appends the characters from start up to but not including end; bounds outside the
		// sequence throw IndexOutOfBoundsException.
		sb.append(s, start, end);
		return this;
	}

	public StringBuilder append(final char[] chars) {
		sb.append(chars);
		return this;
	}

	@Override
	public StringBuilder append(final char c) {
		sb.append(c);
		return this;
	}

	public StringBuilder append(final boolean b) {
		sb.append(b);
		return this;
	}

	public StringBuilder append(final int i) {
		sb.append(i);
		return this;
	}

	public StringBuilder append(final long l) {
		sb.append(l);
		return this;
	}

	public StringBuilder append(final float f) {
		sb.append(f);
		return this;
	}

	public StringBuilder append(final double d) {
		sb.append(d);
		return this;
	}

	public StringBuilder deleteCharAt(final int index) {
		// An index outside 0 to length - 1 throws StringIndexOutOfBoundsException from the JDK
		// builder.
		sb.deleteCharAt(index);
		return this;
	}

	public StringBuilder insert(final int offset, final char c) {
		sb.insert(offset, c);
		return this;
	}

	public StringBuilder replace(final int start, final int end, final String s) {
		sb.replace(start, end, s);
		return this;
	}

	/**
	 * Returns nothing, unlike the other changing methods, so it cannot be chained.
	 */
	public void setCharAt(final int index, final char c) {
		sb.setCharAt(index, c);
	}

	public int indexOf(final String s) {
		// Gives -1 when the text does not occur.
		return sb.indexOf(s);
	}

	public int lastIndexOf(final String s) {
		return sb.lastIndexOf(s);
	}

	public String substring(final int start, final int end) {
		return sb.substring(start, end);
	}

	@Override
	public int length() {
		return sb.length();
	}

	@Override
	public char charAt(final int index) {
		return sb.charAt(index);
	}

	@Override
	public CharSequence subSequence(final int start, final int end) {
		return sb.subSequence(start, end);
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
