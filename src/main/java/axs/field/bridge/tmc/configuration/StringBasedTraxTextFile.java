/*
 * Token source over a string array. A cursor advances one element per nextToken, throws
 * NoSuchElementException past the end, and reset moves it back to the first element.
 */
package axs.field.bridge.tmc.configuration;

import java.util.NoSuchElementException;

public class StringBasedTraxTextFile implements ITraxTextFile {
	private final String[] strings;
	private int index = 0;

	public StringBasedTraxTextFile(final String[] strings) {
		this.strings = strings;
	}

	@Override
	public boolean hasMoreTokens() {
		return index < strings.length;
	}
	@Override
	public String nextToken() {
		if (hasMoreTokens()) {
			return strings[index++];
		} else {
			throw new NoSuchElementException("No more elements!");
		}
	}
	@Override
	public void reset() {
		index = 0;
	}
}
