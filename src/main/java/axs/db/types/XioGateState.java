/*
 * Zone-object state holding an XioGateStatus. When no status is given, the constructors chain down
 * and create a fresh XioGateStatus.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.XioGateStatus;

public class XioGateState extends ObjectState {
	static final long serialVersionUID = 6742604173688078993L;
	
	public XioGateState() {
		this(0, System.currentTimeMillis());
	}

	public XioGateState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public XioGateState(int zoneId, long presentTime, Status status) {
		super(zoneId, presentTime, (status == null) ? new XioGateStatus() : status);
	}
	
	public XioGateStatus getXioGateStatus() {
		// The cast throws ClassCastException if a different Status type was passed to the
		// constructor.
		return ((XioGateStatus) getObjectStatus());
	}
}
