/*
 * Wraps a JDK builder whose append returns this object, so calls chain; a negative capacity counts
 * as zero.
 */
package axs.utilities.stringlinker;

/**
 * Links strings one after the other.
 */
public class StringLinker {

	private final java.lang.StringBuilder sb;

	public StringLinker(final int capacity) {
		sb = new java.lang.StringBuilder(Math.max(0, capacity));
	}

	public StringLinker append(final String s) {
		sb.append(s);
		return this;
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
