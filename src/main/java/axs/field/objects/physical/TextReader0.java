/*
 * Text reader on channel 29 with reader id 0.
 */
package axs.field.objects.physical;

public class TextReader0 extends TextReader {

	public TextReader0() {
		super(29, 0);
	}

}
