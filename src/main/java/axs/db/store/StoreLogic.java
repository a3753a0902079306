package axs.db.store;

/** Logic applied to a store while holding its lock.
 * The parameter may be null.
 * The return may be null.
 */
public interface StoreLogic {
    /**
     * Runs under the store's lock; see Store.applyLogic.
     */
    public Object applyLogic(Store server, Object param);
}
