package axs.db.store;

import java.util.ListIterator;

/**
 * List iterator that also reports how far the iteration has gone.
 */
public interface PercentageListIterator extends ListIterator {

	/**
	 * @return completion percentage of the iteration.
	 */

	public int getPercentage();
}
