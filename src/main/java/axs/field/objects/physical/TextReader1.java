/*
 * Text reader on channel 30 with reader id 1.
 */
package axs.field.objects.physical;

public class TextReader1 extends TextReader {

	public TextReader1() {
		super(30, 1);
	}

}
