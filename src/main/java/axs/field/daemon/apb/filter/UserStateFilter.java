/*
 * Predicate deciding whether a user state is kept; implementations are passed to Libs.getZoneTime.
 */
package axs.field.daemon.apb.filter;

import axs.db.types.UserState;

public interface UserStateFilter {
	boolean filter(UserState userState);
}
