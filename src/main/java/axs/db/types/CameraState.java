/*
 * Camera-specific ObjectState. Every constructor funnels into the four-argument one, which
 * substitutes a new CameraStatus for a null status. The no-argument and status-only forms use
 * entry type 0 and the current time.
 */
package axs.db.types;

import axs.object.status.CameraStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;

public class CameraState extends ObjectState
{
	private static final long serialVersionUID = 8624747163926340555L;

	public CameraState() {
		this((Status) null);
	}
	
	public CameraState(final Status status) {
		this(0, System.currentTimeMillis(), status);
	}
	
	public CameraState(final int entryType, final long timeStamp, final short statusCode) {
		this(entryType, timeStamp, StatusUtils.getStatus(statusCode));
	}
	
	public CameraState(final int entryType, final long timeStamp, final Status status) {
		super(entryType, timeStamp, (status == null ? new CameraStatus() : status));
	}
	
	/**
	 * The cast requires the stored status to be a CameraStatus; passing a different Status to a
	 * constructor makes this throw ClassCastException.
	 */
	public CameraStatus getCameraStatus() {
		return (CameraStatus) getObjectStatus();
	}
}
