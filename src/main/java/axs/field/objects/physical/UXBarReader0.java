/*
 * Bar code reader using the UX embedded reader with index 0, created lazily.
 */
package axs.field.objects.physical;

public class UXBarReader0 extends UxReader {

	private EmbeddedReader reader;
	
	@Override
	protected EmbeddedReader getReader() {
		if (reader == null) {
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxbcod0", 0);
		}
		return reader;
	}
}
