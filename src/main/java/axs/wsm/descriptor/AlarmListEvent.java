/*
 * Read-only view of an alarm list entry: its id, time, acknowledgement, alarm id and kind, event
 * type, object id and status.
 */
package axs.wsm.descriptor;

import axs.object.status.Status;

public interface AlarmListEvent {
	public int getId();

	public long getTimestamp();

	public boolean isAcknowledged();

	public short getAlarmId();

	public byte getAlarmType();

	public int getEventTypeId();

	public int getObjectId();

	public Status getStatus();
}
