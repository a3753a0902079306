package axs.utilities.stringstore;

/**
 * A field could not be read from the string store (missing or not of the asked type).
 */
public class StringStoreException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message, so a caught failure has no underlying cause attached.
	 */
	public StringStoreException(final String message) {
		super(message);
	}
}
