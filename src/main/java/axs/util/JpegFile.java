package axs.util;

/**
 * A JPEG picture (a photo taken at a transaction) carried as a named file.
 */
public class JpegFile extends GenericFile {
	static final long serialVersionUID = 1L;

	public JpegFile() {
		super();
	}

	public JpegFile(int fixedSize) {
		super(fixedSize);
	}

	@Override
	public byte getUID() {
		// The type code that tells this payload apart from the other GenericFile types.
		return TYPE_JPEG_FILE;
	}
}
