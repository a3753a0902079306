package axs.util;

/**
 * @see axs.util.GenericFile
 */
public class PdfFile extends GenericFile {

	// - Class fields ----------------------

	private static final long serialVersionUID = -8867095578215515804L;

	// - Initialization --------------------

	public PdfFile() {
		super();
	}

	/**
	 * @param size
	 */
	public PdfFile(int size) {
		super(size);
	}

	// - Properties ------------------------

	/**
	 * @see axs.util.GenericFile#getUID()
	 */
	@Override
	public byte getUID() {
		// The identifier is the character 'O'.
		return 0x4F;		// char 'O'
	}

}
