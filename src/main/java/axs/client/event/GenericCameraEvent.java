/*
 * Common view of camera events: reaction, timestamp and event type code.
 */
package axs.client.event;

import axs.wsm.beans.CameraEventReaction;

public interface GenericCameraEvent {
	
	public CameraEventReaction getEventReaction();
	public long getTimestamp();
	public byte getEventType();
}
