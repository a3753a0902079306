/*
 * Client entry point for the user service. A static block computes a fixed WSDL location once; the
 * no-argument constructor passes it, with a fixed service QName, to javax.xml.ws.Service; and
 * getUserAxisPort asks that service for a UserAxisPort proxy.
 */
package com.dortedex.vapix.ws.user;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserAxisService", targetNamespace = "http://www.dortedex.com/vapix/ws/user", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/user_axis.wsdl")
public class UserAxisService
    extends Service
{

    /**
     * Set once by the static block; null if building the URL failed.
     */
    private final static URL USERAXISSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(UserAxisService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = UserAxisService.class.getResource(".");
            // The spec is an absolute file URL, so the base from getResource does not change the
            // result, and a null base is accepted for an absolute spec.
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/user_axis.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/user_axis.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try so the final field is definitely assigned on both paths.
        USERAXISSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at a WSDL or service name other than the fixed ones.
     */
    public UserAxisService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserAxisService() {
        super(USERAXISSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/user", "UserAxisService"));
    }

    /**
     * 
     * @return
     *     returns UserAxisPort
     */
    @WebEndpoint(name = "UserAxisPort")
    public UserAxisPort getUserAxisPort() {
        // The local name must match a port of this service in the WSDL; the returned proxy turns
        // each UserAxisPort call into a SOAP exchange.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/user", "UserAxisPort"), UserAxisPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UserAxisPort
     */
    @WebEndpoint(name = "UserAxisPort")
    public UserAxisPort getUserAxisPort(WebServiceFeature... features) {
        // A call with no arguments binds to the overload above at compile time, so this one runs
        // only when features or an explicit array are passed.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/user", "UserAxisPort"), UserAxisPort.class, features);
    }

}
