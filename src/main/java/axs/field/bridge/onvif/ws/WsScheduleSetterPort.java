/*
 * Forwards schedule set, remove, lookup and paged listing calls to a web-service client created on
 * first use and then kept for the life of the instance. Each method passes its arguments through
 * to getPort and returns whatever the remote call gives back. The paged list is delivered through
 * its Holder arguments.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.dortedex.vapix.ws.schedule.Schedule;
import com.dortedex.vapix.ws.schedule.ScheduleAxisPort;
import com.dortedex.vapix.ws.schedule.ScheduleInfo;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsScheduleSetterPort extends ProxyDebugger 
	implements ScheduleSetterPort
{

	/**
	 * Null until the first successful getPort; every call after that reuses it.
	 */
	private ScheduleAxisPort port;
	private final OnvifCDeviceInterface device;
	private final OnvifService service;
	
	public WsScheduleSetterPort(OnvifCDeviceInterface device, 
		OnvifService service)
	{
		super(device);
		this.device = device;
		this.service = service;
	}

	@Override
	public List<String> setSchedule(List<Schedule> schedule)
	{
		return getPort().setSchedule(schedule);
	}

	@Override
	public void removeSchedule(List<String> token)
	{
		getPort().removeSchedule(token);
	}

	@Override
	public List<ScheduleInfo> getScheduleInfo(List<String> token)
	{
		return getPort().getScheduleInfo(token);
	}

	@Override
	public void getScheduleInfoList(Integer limit, String startReference, 
		Holder<String> nextStartReference, 
		Holder<List<ScheduleInfo>> scheduleInfo)
	{
		getPort().getScheduleInfoList(
			limit, startReference, nextStartReference, scheduleInfo);
				
	}

	/**
	 * Sets the device's connection parameters from the service first, then looks up the namespace
	 * and endpoint by service name and builds the client from the schedule WSDL path. The field is
	 * set last, so a failure leaves it null and the next call retries.
	 */
	private ScheduleAxisPort getPort()
	{
		if (port == null)
		{
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service,"2.00"));
			String wsdlUrl = "/wsdl/vapix/schedule_axis.wsdl";
			String serviceName = service.getServiceName();
			String namespaceURI = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, 
				"http://www.dortedex.com/vapix/ws/schedule");
			Class clazz = ScheduleAxisPort.class;
			OnvifLinkParameters olp = device.getOnvifParameters();
			String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
			BindingProvider bp = OnvifWsUtils.get(this, "/wsdl/vapix/schedule_axis.wsdl", 
				namespaceURI, serviceName, clazz, olp, vs);
			debug("SchedulePort binding provider was set to " + olp);
			this.port = ((ScheduleAxisPort)bp);
		}
		return this.port;
	}
}
