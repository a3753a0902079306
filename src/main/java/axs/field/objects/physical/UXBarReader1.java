/*
 * Bar code reader using the UX embedded reader with index 1, created lazily.
 */
package axs.field.objects.physical;

public class UXBarReader1 extends UxReader {

	private EmbeddedReader reader;
	
	protected EmbeddedReader getReader() {
		if (reader == null) {
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxbcod1", 1);
		}
		return reader;
	}
}
