package axs.db.store.remote;

/**
 * Key filter that can end the scan of the keys before the last one.
 */
public interface StoppableKeyFilter extends KeyFilter {

	/**
	 * True ends the scan at the current key.
	 */
	boolean isStopOperation();
}
