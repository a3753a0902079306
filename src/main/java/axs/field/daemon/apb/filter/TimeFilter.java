/*
 * Accepts non-null user states that UserStateManager.isToUpdate reports as due for update against
 * the modify time fixed at construction.
 */
package axs.field.daemon.apb.filter;

import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;

public class TimeFilter extends BaseFilter {
	private final long modifyTime;
	public TimeFilter(long modifyTime) {
		this.modifyTime=modifyTime;
	}
	@Override
	public boolean filter(UserState userState) {
		return super.filter(userState) && UserStateManager.isToUpdate(userState,modifyTime);
	}	
}
