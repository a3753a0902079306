/*
 * Declares the schedule operations that ScheduleSetter implements: setting, checked or
 * unconditional removal, and paged token listing.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.interfaces.OnvifService;

import java.util.List;

public interface ScheduleSetterService extends OnvifService
{
	void setSchedule(Schedule schedule);

	void setSchedule(List<Schedule> schedule);

	List<String> checkAndRemoveSchedule(List<String> tokens);

	void removeSchedule(String scheduleToken);

	void removeSchedule(List<String> tokens);

	List<String> getAllScheduleTokens(int blockSize);
}
