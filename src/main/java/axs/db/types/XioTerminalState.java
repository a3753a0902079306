/*
 * Zone-object state holding an XioTerminalStatus. When no status is given, the constructors chain
 * down and create a fresh XioTerminalStatus.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.XioTerminalStatus;

public class XioTerminalState extends ObjectState {
	static final long serialVersionUID = 6742604173688078993L;
	
	public XioTerminalState() {
		this(0, System.currentTimeMillis());
	}

	public XioTerminalState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public XioTerminalState(int zoneId, long presentTime, Status status) {
		super(zoneId, presentTime, (status == null) ? new XioTerminalStatus() : status);
	}
	
	public XioTerminalStatus getXioTerminalStatus() {
		// The cast throws ClassCastException if another Status type was supplied at construction.
		return ((XioTerminalStatus) getObjectStatus());
	}
}
