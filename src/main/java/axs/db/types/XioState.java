/*
 * Zone-object state holding an XioStatus. When no status is given, the constructors chain down and
 * create a fresh XioStatus.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.XioStatus;

public class XioState extends ObjectState {
	static final long serialVersionUID = 6742604173688078993L;
	
	public XioState() {
		this(0, System.currentTimeMillis());
	}

	public XioState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public XioState(int zoneId, long presentTime, Status status) {
		super(zoneId, presentTime, (status == null) ? new XioStatus() : status);
	}
	
	public XioStatus getXioStatus() {
		// The cast throws ClassCastException if a non-XioStatus was passed to the constructor.
		return ((XioStatus) getObjectStatus());
	}
}
