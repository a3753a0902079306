/*
 * Manages one device's schedules through a port created on first use, which is web-service or JSON
 * depending on whether the device has a JSON connection. Schedules are converted to the generated
 * service type before being set. Removal is either unconditional or limited to the tokens the
 * device reports as existing. Token listing pages through the device until no next reference is
 * returned.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonScheduleSetterPort;
import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.field.bridge.onvif.ws.WsScheduleSetterPort;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.schedule.ScheduleInfo;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class ScheduleSetter extends ProxyDebugger implements ScheduleSetterService
{
	private ScheduleSetterPort port;
	private final OnvifCDeviceInterface device;
	
	public ScheduleSetter(OnvifCDeviceInterface device)
	{
		super(device);
		this.device = device;
	}

	// ------------------------------------------------------------------------------- 
	
	/**
	 * - use this for simple 1-into-1 schedules
	 * - use setSchedule(List<Schedule>) for anything more complicated
	 */
	public void setSchedule
	(
		Schedule schedule
	) 
	{
		if (schedule == null)
			return;

		List<Schedule> list = new LinkedList<Schedule>();
		list.add(schedule);
		setSchedule(list);
	}

	public void setSchedule
	(
		List<Schedule> schedule
	) 
	{
		if (schedule == null || schedule.size() == 0)
			return;

		List<com.dortedex.vapix.ws.schedule.Schedule> list = OnvifDbUtils.toList(schedule,com.dortedex.vapix.ws.schedule.Schedule.class);
		getPort().setSchedule(list);
	}
	
	/**
	 * - will remove only the instances that are absolutely necessary.
	 */
	public List<String> checkAndRemoveSchedule(List<String> tokens) 
	{
		// Example: tokens [S1, S2] with info only for S2 removes and returns [S2]. Info for both
		// removes the given list. No info returns an empty list without a removal call.
		if (tokens == null || tokens.size() == 0)
			return tokens;

		List<ScheduleInfo> infos = getPort().getScheduleInfo(tokens);

		if (infos.size() > 0)
		{
			if (infos.size() == tokens.size())
			{
				getPort().removeSchedule(tokens);
				return tokens;
			}
			else // infos.size() < tokens.size()
			{
				List<String> found = OnvifWsUtils.stringList();

				for(ScheduleInfo si : infos)
					found.add(si.getToken());
				
				getPort().removeSchedule(found);
				return found;
			}
		}
		else
			return OnvifWsUtils.stringList();
	}

	public void removeSchedule(String token) 
	{
		// Delegates to the list overload, which makes no port call when the list is empty.
		removeSchedule(OnvifWsUtils.stringList(token));
	}

	public void removeSchedule(List<String> tokens) 
	{
		if (tokens == null || tokens.isEmpty())
			return;

		getPort().removeSchedule(tokens);
	}
	
	public List<String> getAllScheduleTokens(int blockSize)
	{
		List<String> result = OnvifWsUtils.stringList();
		String startReference = null;

		while(true)
		{
			// Checked before every page; stopping here drops the tokens already gathered and
			// returns an empty list.
			if(device.isFinished())
			{
				error("Aborting getAllScheduleTokens: finished!");
				return OnvifWsUtils.stringList();
			}
			Integer limit = blockSize; // Maximum number of entries to return
			Holder<String> nextStartReference = new Holder<String>();
			Holder<List<ScheduleInfo>> scheduleInfo = new Holder<List<ScheduleInfo>>();
			getPort().getScheduleInfoList(limit, startReference, nextStartReference, scheduleInfo);

			for(ScheduleInfo ci : scheduleInfo.value)
			{
				result.add(ci.getToken());
			}

			// A null next reference ends the paging; otherwise it starts the next request.
			if (nextStartReference.value == null)
				break;
			else
				startReference = nextStartReference.value;
		}

		return result;
	}

	// ------------------------------------------------------------------------------- 
	
	@Override
	public String getServiceName()
	{
		return "ScheduleAxisService";
	}

	@Override
	public String[] getPlaceHolders()
	{
		return new String[]{"axsch", "sch"};
	}

	// ------------------------------------------------------------------------------- 
	
	private ScheduleSetterPort getPort()
	{
		if (port == null)
		{
			// Chosen once and cached, so a JSON connection added later is not used.
			port = device.getJsonConnection() == null
			? new WsScheduleSetterPort(device,this)
			: new JsonScheduleSetterPort(device);
		}
		
		return port;
	}
	
}
