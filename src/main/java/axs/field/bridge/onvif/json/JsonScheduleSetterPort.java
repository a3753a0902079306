/*
 * Maps schedule operations onto named JSON commands through the inherited helpers, with
 * "vapix/schedule" as the default vs. setSchedule returns tokens, removals discard the response,
 * and the paged info list reads NextStartReference plus the "ScheduleInfo" entries from the
 * response map.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.dortedex.vapix.ws.schedule.Schedule;
import com.dortedex.vapix.ws.schedule.ScheduleInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

//Service driver API
public class JsonScheduleSetterPort extends JsonOnvifService implements ScheduleSetterPort
{
	public JsonScheduleSetterPort(OnvifCDeviceInterface device) 
	{
		super(device);
	}	
	
	@Override
	public List<String> setSchedule(List<Schedule> schedule) {
		return getList("SetSchedule",parameter("Schedule",schedule),"Token",String.class);
	}

	@Override
	public void removeSchedule(List<String> token) {
		set("RemoveSchedule",parameter("Token",token));
	}

	@Override
	public List<ScheduleInfo> getScheduleInfo(List<String> token) {
		return getList("GetScheduleInfo",parameter("Token",token),"ScheduleInfo",ScheduleInfo.class);
	}

	@Override
	public void getScheduleInfoList(Integer l, String sr,Holder<String> nextStartReference,Holder<List<ScheduleInfo>> scheduleInfo) 
	{
	  // A null limit or start reference leaves that field out.
	  String parameters="{"+value("Limit",l)+cvalue("StartReference",sr)+"}";	  
	  Map map=(Map)get("GetScheduleInfoList",parameters,"",Object.class);
	  if (nextStartReference!=null)
	  nextStartReference.value=(String)map.get("NextStartReference");
	  scheduleInfo.value=fromMap(map,"ScheduleInfo",ScheduleInfo.class);
	}	

	@Override
	protected String getVsDefaultValues() {
		// Overridden by the "<serviceName>.vs" property when one is set.
		return "vapix/schedule";
	}
	
}
