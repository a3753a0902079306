/*
 * Callback that computes one value from a MapStore and a key set.
 */
package axs.db.store;

import java.util.Set;

public interface MapStoreFunctor {

	Object function(MapStore mapstore, Set mapKeys);
}
