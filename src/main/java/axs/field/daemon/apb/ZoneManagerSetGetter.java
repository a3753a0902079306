/*
 * Returns Libs.getAllZoneRelatedIds for a positive local id and null for zero or negative ids.
 */
package axs.field.daemon.apb;

import java.util.Set;

public class ZoneManagerSetGetter implements IRecordSetGetter {
	private int localId;
	
	public ZoneManagerSetGetter(int localId) {
		this.localId = localId;
	}

	public Set getNewRecordSet() {
		return getLocalId() > 0
			? Libs.getAllZoneRelatedIds(getLocalId())
			: null;
	}
	
	public int getLocalId() {
		return localId;
	}
}
