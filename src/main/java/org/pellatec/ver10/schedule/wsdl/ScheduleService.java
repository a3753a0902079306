/*
 * Builds a JAX-WS client for the schedule service. A static block resolves the WSDL location once,
 * when the class loads. The no-argument constructor passes that location and a fixed service QName
 * to Service. Each getSchedulePort method then asks the base class for a proxy that implements
 * SchedulePort, so a service instance must exist before any port does.
 */
package org.pellatec.ver10.schedule.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ScheduleService", 
                  wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/schedule.wsdl",
                  targetNamespace = "http://www.pellatec.org/ver10/schedule/wsdl") 
public class ScheduleService extends Service {

    /**
     * Stays null if building the URL throws MalformedURLException, and the no-argument constructor
     * passes that null on unchanged.
     */
    private final static URL SCHEDULESERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(org.pellatec.ver10.schedule.wsdl.ScheduleService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = org.pellatec.ver10.schedule.wsdl.ScheduleService.class.getResource(".");
            // The spec is an absolute file URL, so its path takes the place of the base directory
            // taken from getResource.
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/schedule.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/schedule.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SCHEDULESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers give their own WSDL URL and service name instead of the built-in ones.
     */
    public ScheduleService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ScheduleService() {
        super(SCHEDULESERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/schedule/wsdl", "ScheduleService"));
    }



	/**
     *
     * @return
     *     returns SchedulePort
     */
    @WebEndpoint(name = "SchedulePort")
    public SchedulePort getSchedulePort() {
        return super.getPort(new QName("http://www.pellatec.org/ver10/schedule/wsdl", "SchedulePort"), SchedulePort.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns SchedulePort
     */
    @WebEndpoint(name = "SchedulePort")
    public SchedulePort getSchedulePort(WebServiceFeature... features) {
        // Looks up the same port name as the method above, and forwards the features to getPort.
        return super.getPort(new QName("http://www.pellatec.org/ver10/schedule/wsdl", "SchedulePort"), SchedulePort.class, features);
    }

}
