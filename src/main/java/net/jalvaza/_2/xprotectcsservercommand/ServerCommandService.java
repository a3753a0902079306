/*
 * Builds JAX-WS client proxies for the server command web service. A static block fixes a WSDL
 * location once, when the class loads. The no-argument constructor uses that location with the
 * service's qualified name, while the other constructor takes both values from the caller. Each
 * getter asks the base Service for a ServerCommandServiceSoap proxy on one of two named WSDL
 * ports, with or without extra features.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerCommandService", 
                  wsdlLocation = "http://192.168.37.26/ServerAPI/ServerCommandService.asmx?wsdl",
                  targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") 
public class ServerCommandService extends Service {

    /**
     * Left null if the URL could not be built; the no-argument constructor then passes that null
     * on to Service.
     */
    private final static URL SERVERCOMMANDSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ServerCommandService.class.getName());

    static {
        URL url = null;
        try {
            // The spec below is an absolute URL, so the URL it yields does not depend on this
            // base.
            URL baseUrl = ServerCommandService.class.getResource(".");
            url = new URL(baseUrl, "http://192.168.37.26/ServerAPI/ServerCommandService.asmx?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://192.168.37.26/ServerAPI/ServerCommandService.asmx?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // This is assigned after the try, so the final field is set exactly once: to the built
        // URL, or to null if that failed.
        SERVERCOMMANDSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers use a WSDL document or service name other than the built-in ones.
     */
    public ServerCommandService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerCommandService() {
        super(SERVERCOMMANDSERVICE_WSDL_LOCATION,
                new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandService"));
    }
    

    /**
     *
     * @return
     *     returns ServerCommandServiceSoap
     */
    @WebEndpoint(name = "ServerCommandServiceSoap")
    public ServerCommandServiceSoap getServerCommandServiceSoap() {
        // The port name must exist in the loaded WSDL, or getPort cannot bind the proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandServiceSoap"),
                ServerCommandServiceSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerCommandServiceSoap
     */
    @WebEndpoint(name = "ServerCommandServiceSoap")
    public ServerCommandServiceSoap getServerCommandServiceSoap(WebServiceFeature... features) {
        // Varargs allows an empty call, which works like an empty features array.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandServiceSoap"),
                ServerCommandServiceSoap.class, features);
    }


    /**
     *
     * @return
     *     returns ServerCommandServiceSoap
     */
    @WebEndpoint(name = "ServerCommandServiceSoap1")
    public ServerCommandServiceSoap getServerCommandServiceSoap1() {
        // Binds the same Java interface to a second port, ServerCommandServiceSoap1, so callers
        // can pick either endpoint.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandServiceSoap1"),
                ServerCommandServiceSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServerCommandServiceSoap
     */
    @WebEndpoint(name = "ServerCommandServiceSoap1")
    public ServerCommandServiceSoap getServerCommandServiceSoap1(WebServiceFeature... features) {
        // This is the second port with caller-supplied features applied to the proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandServiceSoap1"),
                ServerCommandServiceSoap.class, features);
    }

}
