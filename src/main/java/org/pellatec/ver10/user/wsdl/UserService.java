/*
 * Creates JAX-WS client proxies for the user service. A static block resolves a fixed WSDL
 * location once, when the class loads. The no-argument constructor passes that location to Service
 * together with the service QName, and getUserPort asks the runtime for a UserPort proxy bound to
 * the port named UserPort.
 */
package org.pellatec.ver10.user.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserService", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/user.wsdl")
public class UserService
    extends Service
{

    private final static URL USERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(UserService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = UserService.class.getResource(".");
            // The spec is an absolute file: URL, so the result does not depend on baseUrl, even
            // when getResource returns null.
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/user.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/user.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL cannot be built, the location stays null and the no-argument constructor
        // passes null to Service.
        USERSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service QName instead of the fixed path.
     */
    public UserService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserService() {
        super(USERSERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/user/wsdl", "UserService"));
    }

    /**
     * 
     * @return
     *     returns UserPort
     */
    @WebEndpoint(name = "UserPort")
    public UserPort getUserPort() {
        return super.getPort(new QName("http://www.pellatec.org/ver10/user/wsdl", "UserPort"), UserPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UserPort
     */
    @WebEndpoint(name = "UserPort")
    public UserPort getUserPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.pellatec.org/ver10/user/wsdl", "UserPort"), UserPort.class, features);
    }

}
