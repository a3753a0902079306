/*
 * Decides whether a bean's status bit change should be skipped instead of persisted.
 */
package axs.db.util;

import axs.object.beans.BaseBean;

public interface StatusPersistanceLogic {

	public boolean mustDiscardThisStatusChange(BaseBean bean, int bit, boolean type);

}
