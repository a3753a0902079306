/*
 * Builds a JAX-WS client for one service, using a WSDL location that is resolved once when the
 * class loads, and returns typed PACSPort proxies. The static block resolves the URL; if building
 * it fails, only warnings are logged and the stored location stays null. The no-argument
 * constructor pairs that location with a fixed service QName, while the other constructor lets
 * callers supply both. Each getPACSPort call asks the base Service for a proxy on the PACSPort
 * port, with or without features.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PACSService", 
                  wsdlLocation = "file:/home/user/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/pacs.wsdl",
                  targetNamespace = "http://www.pellatec.org/ver10/accesscontrol/wsdl") 
public class PACSService extends Service {

    private final static URL PACSSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(org.pellatec.ver10.accesscontrol.wsdl.PACSService.class.getName());

    static {
        // Starts as null, so the final field is still assigned when URL construction throws.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = org.pellatec.ver10.accesscontrol.wsdl.PACSService.class.getResource(".");
            // The spec is an absolute file URL, so it overrides the base location instead of being
            // appended to it.
            url = new URL(baseUrl, "file:/home/user/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/pacs.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/user/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/pacs.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        PACSSERVICE_WSDL_LOCATION = url;
    }

    public PACSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PACSService() {
        // May pass a null location when the static block failed to build the URL.
        super(PACSSERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/accesscontrol/wsdl", "PACSService"));
    }

    
    /**
     *
     * @return
     *     returns PACSPort
     */
    @WebEndpoint(name = "PACSPort")
    public PACSPort getPACSPort() {
        return super.getPort(new QName("http://www.pellatec.org/ver10/accesscontrol/wsdl", "PACSPort"), PACSPort.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PACSPort
     */
    @WebEndpoint(name = "PACSPort")
    public PACSPort getPACSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.pellatec.org/ver10/accesscontrol/wsdl", "PACSPort"), PACSPort.class, features);
    }

}
