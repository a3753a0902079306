/*
 * Zone-object state holding an XioReaderStatus. When no status is given, the constructors chain
 * down and create a fresh XioReaderStatus.
 */
package axs.db.types;

import axs.object.status.Status;
import axs.object.status.XioReaderStatus;

public class XioReaderState extends ObjectState {
	static final long serialVersionUID = 6742604173688078993L;
	
	public XioReaderState() {
		this(0, System.currentTimeMillis());
	}

	public XioReaderState(int zoneId, long presentTime) {
		this(zoneId, presentTime, null);
	}

	public XioReaderState(int zoneId, long presentTime, Status status) {
		super(zoneId, presentTime, (status == null) ? new XioReaderStatus() : status);
	}
	
	public XioReaderStatus getXioReaderStatus() {
		// The cast throws ClassCastException if the constructor received some other Status type.
		return ((XioReaderStatus) getObjectStatus());
	}
}
