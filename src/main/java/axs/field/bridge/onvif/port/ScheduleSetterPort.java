/*
 * Schedule contract: set schedules (returning strings), read or remove them by token, and page
 * through schedule info with a limit, start reference and Holder out-parameters.
 */
package axs.field.bridge.onvif.port;

import com.dortedex.vapix.ws.schedule.Schedule;
import com.dortedex.vapix.ws.schedule.ScheduleInfo;

import java.util.List;

import javax.xml.ws.Holder;

public interface ScheduleSetterPort {

  public List<String> setSchedule(List<Schedule> schedule);    
  public void removeSchedule(List<String> token);
  public List<ScheduleInfo> getScheduleInfo(List<String> token);    
  public void getScheduleInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<ScheduleInfo>> scheduleInfo);

}
