package axs.interfaces.local.support;

/**
 * Thrown when an object has no index key yet.
 */
public class IndexableException extends Exception {

	private static final long serialVersionUID = 1L;

	public IndexableException(Object indexable) {
		// The message uses the string form of indexable, so null gives "No index key for null".
		super("No index key for "+indexable);
	}
}
