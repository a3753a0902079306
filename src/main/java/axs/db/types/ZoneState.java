/*
 * Zone-object state holding a ZoneStatus. When no status is given, the constructors chain down and
 * create a fresh ZoneStatus.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.ZoneStatus;

public class ZoneState extends ObjectState {
	static final long serialVersionUID = 5642031180286882566L;

	public ZoneState() {
		this(0, System.currentTimeMillis());
	}

	public ZoneState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public ZoneState(int zoneId, long presentTime, Status status) {
		super(zoneId, presentTime, (status == null) ? new ZoneStatus() : status);
	}
	
	public ZoneStatus getZoneStatus() {
		// The cast throws ClassCastException if the constructor was given a Status that is not a
		// ZoneStatus.
		return ((ZoneStatus) getObjectStatus());
	}
}
