/*
 * Builds the JAX-WS client for the service. A static initializer resolves the WSDL URL once per
 * class load, the no-argument constructor passes that URL with the service QName to
 * javax.xml.ws.Service, and getEventLoggerConfigPort returns a proxy implementing
 * EventLoggerConfigPort. Callers can supply their own WSDL URL and QName through the two-argument
 * constructor.
 */
package com.dortedex.vapix.ws.eventloggerconfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client for the EventLoggerConfig web service.
 * 
 */
@WebServiceClient(name = "EventLoggerConfigService", targetNamespace = "http://www.dortedex.com/vapix/ws/EventLoggerConfig", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventloggerconfig.wsdl")
public class EventLoggerConfigService
    extends Service
{

    private final static URL EVENTLOGGERCONFIGSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dortedex.vapix.ws.eventloggerconfig.EventLoggerConfigService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The second argument is an absolute file URL, so the resolved class directory does
            // not change the result, and a null base is also accepted.
            baseUrl = com.dortedex.vapix.ws.eventloggerconfig.EventLoggerConfigService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventloggerconfig.wsdl");
        } catch (MalformedURLException e) {
            // On failure the warning and the exception message are logged, and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/eventloggerconfig.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The assignment sits outside the try, so the final field is assigned exactly once on both
        // paths.
        EVENTLOGGERCONFIGSERVICE_WSDL_LOCATION = url;
    }

    public EventLoggerConfigService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EventLoggerConfigService() {
        super(EVENTLOGGERCONFIGSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/EventLoggerConfig", "EventLoggerConfigService"));
    }

    /**
     * 
     * @return
     *     returns EventLoggerConfigPort
     */
    @WebEndpoint(name = "EventLoggerConfigPort")
    public EventLoggerConfigPort getEventLoggerConfigPort() {
        // Each call builds a new proxy. The QName local part must match a port name in the WSDL.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/EventLoggerConfig", "EventLoggerConfigPort"), EventLoggerConfigPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EventLoggerConfigPort
     */
    @WebEndpoint(name = "EventLoggerConfigPort")
    public EventLoggerConfigPort getEventLoggerConfigPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/EventLoggerConfig", "EventLoggerConfigPort"), EventLoggerConfigPort.class, features);
    }

}
