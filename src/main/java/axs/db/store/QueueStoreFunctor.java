/*
 * Callback that QueueStore.applyFunctor runs while holding the store's lock.
 */
package axs.db.store;

public interface QueueStoreFunctor {
	public Object function(QueueStore qs, SortedFilter filter);
}/* end QueueStoreFunctor */
