/*
 * Lazily creates one CrLfEmbeddedReader for this reader with fixed settings and reuses it
 * afterwards.
 */
package axs.field.objects.physical;

public class QRCodeReader1 extends UxReader {
    private EmbeddedReader reader;

    @Override
    protected EmbeddedReader getReader() {
        if (reader == null)
            reader = new CrLfEmbeddedReader(this, 28, 1, 8192);
        return reader;
    }
}
