/*
 * Creates JAX-WS client proxies for EventLoggerPort. A static block resolves the WSDL URL once per
 * class load; the no-argument constructor pairs it with the fixed service QName, while the other
 * constructor takes both from the caller. Either getEventLoggerPort overload then asks the Service
 * base for a proxy bound to the EventLoggerPort port name.
 */
package com.dortedex.vapix.ws.eventlogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EventLoggerService", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLogger", wsdlLocation = "file:/home/developer/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventlogger.wsdl")
public class EventLoggerService
    extends Service
{

    private final static URL EVENTLOGGERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dortedex.vapix.ws.eventlogger.EventLoggerService.class.getName());

    static {
        // Stays null if URL construction fails, and that null is what gets stored.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.dortedex.vapix.ws.eventlogger.EventLoggerService.class.getResource(".");
            // The spec has its own scheme and absolute path, so the resolved URL is that file
            // path.
            url = new URL(baseUrl, "file:/home/developer/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventlogger.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/developer/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventlogger.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try so the final field is set exactly once on both paths.
        EVENTLOGGERSERVICE_WSDL_LOCATION = url;
    }

    public EventLoggerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the WSDL location resolved at class load.
     */
    public EventLoggerService() {
        super(EVENTLOGGERSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/EventLogger", "EventLoggerService"));
    }

    /**
     * 
     * @return
     *     returns EventLoggerPort
     */
    @WebEndpoint(name = "EventLoggerPort")
    public EventLoggerPort getEventLoggerPort() {
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/EventLogger", "EventLoggerPort"), EventLoggerPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EventLoggerPort
     */
    @WebEndpoint(name = "EventLoggerPort")
    public EventLoggerPort getEventLoggerPort(WebServiceFeature... features) {
        // Same port lookup as the no-argument overload, with the given features applied to the
        // proxy.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/EventLogger", "EventLoggerPort"), EventLoggerPort.class, features);
    }

}
