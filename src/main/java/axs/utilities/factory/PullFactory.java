package axs.utilities.factory;

/**
 * Gives out items by index, making each the first time it is asked for.
 */
public interface PullFactory {
	/**
	 * The context is used only when the item at the index has to be made.
	 */
	Object getInstance(int index, Object context) throws PullerException;
}
