/*
 * Accepts an input record only when it is enabled, bound to a nonzero net device, has a valid zone
 * id, and that zone id is in the given set. The record is cast to Input.
 */
package axs.xpoint4.internal;

import axs.db.Input;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.InputBean;

import java.util.Set;

final class InputFilter implements MapRecordFilter {

	private static final long serialVersionUID = 1L;

	private final Set<Integer> zoneIds;

	public InputFilter(Set<Integer> zoneIds) {
		this.zoneIds = zoneIds;
	}

	@Override
	public boolean filter(MapRecord record) {
		final InputBean input = ((Input) record).getBean();
		// The zone validity check comes before the set lookup, so invalid zone ids are never
		// tested against the set.
		return input.isEnabled() && input.getNetDeviceId() != 0 && input.isValidZoneId() && zoneIds
				.contains(input.getZoneId());
	}

}
