/*
 * Accepts non-null user states whose zone key, from UserStateManager.getZoneKey, is in the given
 * set; a null set accepts every non-null state.
 */
package axs.field.daemon.apb.filter;

import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;

import java.util.Set;

public class ZoneFilter extends BaseFilter {
	private final Set zones;
	public ZoneFilter(Set zones) {
		this.zones=zones;
	}
	@Override
	public boolean filter(UserState userState) {
		return super.filter(userState) && (zones==null || zones.contains(UserStateManager.getZoneKey(userState)));
	}
}
