/*
 * Fetches ID point data from a device through an IdPointPort, then converts the port's wire types
 * into this package's IdData and IdPointConfiguration types with OnvifDbUtils.toList. The port is
 * created on first use and reused after that. Its kind is fixed by whether the device had a JSON
 * connection at that moment. The configuration list is read from the device one entry per request.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonIdPointPort;
import axs.field.bridge.onvif.port.IdPointPort;
import axs.field.bridge.onvif.ws.WsIdPointPort;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.idpoint.IdPointConfiguration;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class IdPointController
    extends ProxyDebugger
    implements IdPointControllerService
{
    private final OnvifCDeviceInterface device;
    private IdPointPort port;

    public IdPointController(final OnvifCDeviceInterface d)
    {
	super(d);
	device=d;
    }

    public List<IdData> getLastCredential(String ctx)
    {
	// Holds the start and end nanoTime so the elapsed milliseconds can be logged when debug is on.
	long ln[]={System.nanoTime(), 0};
	final List<org.pellatec.ver10.accesscontrol.wsdl.IdData> idData=getPort().getLastCredential(ctx);
	final List<IdData> ret=OnvifDbUtils.toList(idData, IdData.class);
	ln[1]=System.nanoTime();
	if(device.isDebug())
	    device.getLogDebugger().debug("GET.LAST.CREDENTIAL.OK["+TimeUtils.nanosToMillis(ln[1]-ln[0])+"] "+OnvifStringUtils.toString(ret));
	return ret;
    }

    @Override
    public String getServiceName()
    {
	return "AxisIdPointService";
    }

    @Override
    public String[] getPlaceHolders()
    {
	return new String[] {"axtid", "tid"};
    }

    public List<IdPointConfiguration> getIdPointConfigurationList()
    {
	final List<com.dortedex.vapix.ws.idpoint.IdPointConfiguration> configurations=new LinkedList<com.dortedex.vapix.ws.idpoint.IdPointConfiguration>();
	// One entry per request, so a device with N configurations needs N calls, each passing back
	// the reference the previous call returned.
	final Integer limit=1;
	final Holder<String> nextStartReference=new Holder<String>(new String());
	final Holder<List<com.dortedex.vapix.ws.idpoint.IdPointConfiguration>> idPointConfiguration=new Holder<List<com.dortedex.vapix.ws.idpoint.IdPointConfiguration>>(new LinkedList<com.dortedex.vapix.ws.idpoint.IdPointConfiguration>());
	String startReference=null;
	// Also stops when the device reports finished, returning whatever was collected so far.
	while(!device.isFinished())
	{
	    getPort().getIdPointConfigurationList(limit, startReference, nextStartReference, idPointConfiguration);
	    for(com.dortedex.vapix.ws.idpoint.IdPointConfiguration ipf : idPointConfiguration.value)
	    {
		// Null entries from the port are skipped.
		if(ipf!=null)
		    configurations.add(ipf);
	    }
	    // An empty or missing next reference marks the last page.
	    if(!TextUtils.isEmpty(nextStartReference.value))
		startReference=nextStartReference.value;
	    else
		break;
	}
	return OnvifDbUtils.toList(configurations, IdPointConfiguration.class);
    }

    private IdPointPort getPort()
    {
	// Created once: a JSON connection selects JsonIdPointPort, otherwise WsIdPointPort, which also
	// receives this controller.
	if(port==null)
	    port=device.getJsonConnection()==null ? new WsIdPointPort(device, this) : new JsonIdPointPort(device);
	return port;
    }
}
