/*
 * Builds JAX-WS client proxies for the PACSAxisPort port of the PACSAxisService service. A static
 * block fixes the default WSDL URL once, when the class loads. The no-argument constructor hands
 * that URL to Service, while the two-argument constructor lets a caller supply both the location
 * and the service name. Each getPACSAxisPort call asks the Service for a proxy typed as
 * PACSAxisPort.
 */
package com.dortedex.vapix.ws.pacs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PACSAxisService",
                  wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/pacs_axis.wsdl",
                  targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
public class PACSAxisService   extends Service
{

    /**
     * Set once in the static block, and left null if building the URL threw.
     */
    private final static URL PACSAXISSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dortedex.vapix.ws.pacs.PACSAxisService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base is this class's package location. The spec below is an absolute file: URL
            // whose path starts with '/', so the spec's path wins and this base does not change
            // the result.
            baseUrl = com.dortedex.vapix.ws.pacs.PACSAxisService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/pacs_axis.wsdl");
        } catch (MalformedURLException e) {
            // On failure it only logs warnings, so url stays null and the field takes that null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/pacs_axis.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        PACSAXISSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller point at a WSDL and service name other than the fixed defaults.
     */
    public PACSAxisService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PACSAxisService() {
        super(PACSAXISSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/pacs", "PACSAxisService"));
    }

    /**
     * 
     * @return
     *     returns PACSAxisPort
     */
    @WebEndpoint(name = "PACSAxisPort")
    public PACSAxisPort getPACSAxisPort() {
        // The port name uses the service's namespace, and the proxy is typed as the PACSAxisPort
        // interface.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/pacs", "PACSAxisPort"), PACSAxisPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PACSAxisPort
     */
    @WebEndpoint(name = "PACSAxisPort")
    public PACSAxisPort getPACSAxisPort(WebServiceFeature... features) {
        // Returns the same port as above, with the given features applied to the proxy.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/pacs", "PACSAxisPort"), PACSAxisPort.class, features);
    }

}
