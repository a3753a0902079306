/*
 * JAX-WS client factory for the connection service. A static initializer works out the WSDL
 * location once. The no-argument constructor pairs that location with the fixed ConnectionService
 * QName, while the other constructor takes a caller-supplied WSDL URL and service name.
 * getConnectionPort then returns a ConnectionPort proxy bound to the ConnectionPort port QName.
 */
package com.dortedex.vapix.ws.connection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ConnectionService", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/connection_axis.wsdl")
public class ConnectionService extends Service {

    /**
     * Set once by the static block below and shared by every instance built with the no-argument
     * constructor; it may be null.
     */
    private final static URL CONNECTIONSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.dortedex.vapix.ws.connection.ConnectionService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The WSDL string is an absolute file URL with a rooted path, so resolving it against
            // this base produces that file location whatever the base is.
            baseUrl = com.dortedex.vapix.ws.connection.ConnectionService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/connection_axis.wsdl");
        } catch (MalformedURLException e) {
            // On a malformed URL the problem is only logged, and url stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/connection_axis.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The static final field is assigned exactly once here, on both the success path and the
        // failure path.
        CONNECTIONSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to point at a WSDL other than the built-in location; the service QName
     * must match one declared in that WSDL.
     */
    public ConnectionService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConnectionService() {
        super(CONNECTIONSERVICE_WSDL_LOCATION, new QName("http://www.dortedex.com/vapix/ws/connection", "ConnectionService"));
    }

    /**
     * @return returns ConnectionPort
     */
    @WebEndpoint(name = "ConnectionPort")
    public ConnectionPort getConnectionPort() {
        // Each call asks Service.getPort for a new proxy. The port QName must match a port
        // declared in the WSDL for the proxy to be created.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/connection", "ConnectionPort"), ConnectionPort.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns ConnectionPort
     */
    @WebEndpoint(name = "ConnectionPort")
    public ConnectionPort getConnectionPort(WebServiceFeature... features) {
        // The given features configure only the returned proxy, and features that are not listed
        // keep their defaults.
        return super.getPort(new QName("http://www.dortedex.com/vapix/ws/connection", "ConnectionPort"), ConnectionPort.class, features);
    }

}
