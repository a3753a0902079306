package axs.field.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The display text of the terminals, wrapped on words as the Chorus family formats it: a word
 * longer than the line is cut with a dot, on its own line.
 */
public class TextFormatterTest {

	@Test
	public void aFirstWordLongerThanTheLineIsCutWithNoBlankLineBeforeIt() {
		TextFormatter formatter = new TextFormatter(2, true);
		// Width 5: the eight-letter word keeps four letters and a dot on the first line, and "OK"
		// follows on a padded line of five.
		assertEquals("ABCD.  OK ", formatter.format("ABCDEFGH OK", 5, 5));
	}
}
