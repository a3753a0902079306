package axs.interfaces.local.support;

/**
 * An object with an index key, which fails when the object has no key yet.
 */
public interface SafeIndexable {
	/**
	 * A checked exception, so callers must handle objects not yet given a key.
	 */
	int getIdKey() throws IndexableException;
}
