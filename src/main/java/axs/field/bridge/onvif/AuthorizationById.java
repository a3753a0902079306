/*
 * Record filter that accepts authorization records whose id is in a set built once from the
 * constructor array. A null array gives an empty set.
 */
package axs.field.bridge.onvif;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

import java.util.Set;
import java.util.TreeSet;

public class AuthorizationById implements MapRecordFilter {
	private static final long serialVersionUID = -2386499369458907197L;
	private final Set<Integer> set;
	
	public AuthorizationById(int[] authorizationIds) {
		set = new TreeSet<>();
		if (authorizationIds != null)
			for (int i = 0; i < authorizationIds.length; i++) {
				int id = authorizationIds[i];
				// Zero ids are dropped, so a record with id 0 never matches.
				if (id != 0)
					set.add(id);
			}
	}

	/**
	 * Null records are rejected, and every other record is cast to Authorization, so only
	 * authorization records may be passed in.
	 */
	public boolean filter(MapRecord mr) {
		if (mr == null)
			return false;
		int id = ((Authorization)mr).getAuthorizationId();
		return set.contains(id);
	}
}
