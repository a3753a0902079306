/*
 * Read-only array view that maps each index to a position.
 */
package axs.db.store;

import axs.util.collection.ArrayLikeReadOnly;

public interface PositionedArrayLikeReadOnly extends ArrayLikeReadOnly {

	public int getPosition(int index);
}
