/*
 * Minimal view of an event's timestamp and event type id; AlarmListDescriptor implements it.
 */
package axs.wsm.descriptor;

public interface CameraTrigger {
	public long getTimestamp();

	public int getEventTypeId();
}
