package axs.utilities;

/**
 * Something that releases what it holds when it is no longer used.
 */
public interface Terminable {
	void terminate();
}
