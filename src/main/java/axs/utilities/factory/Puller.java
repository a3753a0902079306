package axs.utilities.factory;

/**
 * A fixed set of items made on demand, each at its index.
 */
public interface Puller {

	/** Forgets every item made. */
	void clear();

	/** True when the item at the index is made. */
	boolean readyInstance(int index);

	/**
	 * The factory calls this only after readyInstance gives true for the index.
	 */
	Object getInstance(int index);

	/** Makes the item at the index, with the given context (may be null). */
	void makeInstance(int index, Object context);
}
