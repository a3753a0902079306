/*
 * Zone-object state whose status defaults to a new FieldManagerStatus when none is given; the
 * constructors chain down to the ObjectState constructor.
 */
package axs.db.types;

import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;

public class WsmState extends ObjectState {
	static final long serialVersionUID = -2336348552482871479L;

	public WsmState() {
		this(0, System.currentTimeMillis());
	}

	public WsmState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public WsmState(int zoneId, long presentTime, Status status) {
		// A null status is replaced by a fresh FieldManagerStatus, so the superclass always
		// receives a non-null status.
		super(zoneId, presentTime, (status == null) ? new FieldManagerStatus() : status);
	}
}
