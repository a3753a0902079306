/*
 * Contract for checking a bean and switching validation triggers on or off.
 */
package axs.db.util;

import axs.object.beans.BaseBean;

public interface BeanValidator {
	public boolean isValidBean(BaseBean bean);
	public void addTrigger();
	public void removeTrigger();
}
