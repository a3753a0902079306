/*
 * User state filter that accepts any non-null state; subclasses narrow it further.
 */
package axs.field.daemon.apb.filter;

import axs.db.types.UserState;

public class BaseFilter implements UserStateFilter {

	@Override
	public boolean filter(UserState userState) {
		return userState!=null;
	}

}
