/*
 * Client-side factory for the service. The static block resolves the built-in WSDL location once.
 * The no-argument constructor pairs that location with the fixed service QName, and getIdPointPort
 * returns a proxy that implements IdPointPort for the named port.
 */
package org.pellatec.ver10.idpoint.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "IdPointService", 
                  wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/idpoint.wsdl",
                  targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl") 
public class IdPointService extends Service {

    private static final URL IDPOINTSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(IdPointService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl = IdPointService.class.getResource(".");
            // The spec is an absolute file URL, so baseUrl is ignored here, and a null baseUrl
            // from getResource still works.
            url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/idpoint.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/idpoint.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Stays null when URL creation failed, and the no-argument constructor then passes null on
        // to Service.
        IDPOINTSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Uses the caller's WSDL and service name instead of the built-in ones.
     */
    public IdPointService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public IdPointService() {
        super(IDPOINTSERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/idpoint/wsdl", "IdPointService"));
    }
    

    /**
     * 
     * @return
     *     returns IdPointPort
     */
    @WebEndpoint(name = "IdPointPort")
    public IdPointPort getIdPointPort() {
        // The port QName must match the port name in the WSDL.
        return super.getPort(new QName("http://www.pellatec.org/ver10/idpoint/wsdl", "IdPointPort"), IdPointPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IdPointPort
     */
    @WebEndpoint(name = "IdPointPort")
    public IdPointPort getIdPointPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.pellatec.org/ver10/idpoint/wsdl", "IdPointPort"), IdPointPort.class, features);
    }

}
