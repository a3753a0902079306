/*
 * Builds client proxies for the schedule service on top of javax.xml.ws.Service. A static
 * initializer builds the WSDL URL once and stores it in a constant. The no-argument constructor
 * uses that URL and a fixed service QName, while the other constructor takes both from the caller.
 * getScheduleAxisPort then asks the base class for a dynamic proxy that implements
 * ScheduleAxisPort.
 */
package com.dortedex.vapix.ws.schedule;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here is metadata for tooling; at runtime the URL comes from the static constant
 * below.
 */
@WebServiceClient(name = "ScheduleAxisService", targetNamespace = "http://www.dortedex.com/vapix/ws/schedule", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/schedule_axis.wsdl")
public class ScheduleAxisService
    extends Service
{

    /**
     * Holds null if the URL could not be built, and the no-argument constructor passes it on as it
     * is.
     */
    private final static URL SCHEDULEAXISSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dortedex.vapix.ws.schedule.ScheduleAxisService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Because the spec on the next line is an absolute file: URL, java.net.URL ignores
            // this base, including when it is null.
            baseUrl = com.dortedex.vapix.ws.schedule.ScheduleAxisService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/schedule_axis.wsdl");
        } catch (MalformedURLException e) {
            // On failure both warnings are logged and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/schedule_axis.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned on both the success and the exception path, which the final static field
        // requires.
        SCHEDULEAXISSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets the caller point the client at another WSDL copy or service name.
     */
    public ScheduleAxisService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ScheduleAxisService() {
        // The QName must match a service element in the WSDL, or Service construction fails.
        super(SCHEDULEAXISSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/schedule", "ScheduleAxisService"));
    }

    /**
     * 
     * @return
     *     returns ScheduleAxisPort
     */
    @WebEndpoint(name = "ScheduleAxisPort")
    public ScheduleAxisPort getScheduleAxisPort() {
        // The port QName must match the WSDL port, and the returned proxy sends each call to the
        // endpoint address given there.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/schedule", "ScheduleAxisPort"), ScheduleAxisPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ScheduleAxisPort
     */
    @WebEndpoint(name = "ScheduleAxisPort")
    public ScheduleAxisPort getScheduleAxisPort(WebServiceFeature... features) {
        // Features passed here, such as addressing or MTOM, apply only to this proxy.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/schedule", "ScheduleAxisPort"), ScheduleAxisPort.class, features);
    }

}
