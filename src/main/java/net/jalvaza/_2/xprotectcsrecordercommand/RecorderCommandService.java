/*
 * Creates JAX-WS client proxies for the recorder command service. A static block builds the
 * default WSDL location once at class load. The constructors pass that location, or one the caller
 * gives, on to Service. Each getter then asks Service for a port by QName. The Soap and Soap12
 * ports are both returned as the same RecorderCommandServiceSoap interface, so callers choose the
 * port only by which getter they call.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RecorderCommandService", 
                  wsdlLocation = "http://192.168.37.26:7563/RecorderCommandService/RecorderCommandService.asmx?wsdl",
                  targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand") 
public class RecorderCommandService extends Service {

    /**
     * Assigned once by the static block; it stays null if the URL cannot be built.
     */
    private final static URL RECORDERCOMMANDSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(net.jalvaza._2.xprotectcsrecordercommand.RecorderCommandService.class.getName());
    static {
        // On failure url keeps its null value, and the exception is logged as a warning rather
        // than rethrown, so class loading still succeeds.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = net.jalvaza._2.xprotectcsrecordercommand.RecorderCommandService.class.getResource(".");
            // The spec is an absolute URL, so the class-relative base looked up above does not
            // change the result, and a null base is also accepted.
            url = new URL(baseUrl, "http://192.168.37.26:7563/RecorderCommandService/RecorderCommandService.asmx?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://192.168.37.26:7563/RecorderCommandService/RecorderCommandService.asmx?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        RECORDERCOMMANDSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply its own WSDL location and service name instead of the built-in ones.
     */
    public RecorderCommandService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RecorderCommandService() {
        // Uses the location built at class load together with a fixed service QName in the
        // service's target namespace.
        super(RECORDERCOMMANDSERVICE_WSDL_LOCATION, new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandService"));
    }

    /**
     *
     * @return
     *     returns RecorderCommandServiceSoap
     */
    @WebEndpoint(name = "RecorderCommandServiceSoap")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap() {
        // Returns a proxy for the Soap port; each call builds the port QName anew and asks Service
        // for the port again.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap"), RecorderCommandServiceSoap.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderCommandServiceSoap
     */
    @WebEndpoint(name = "RecorderCommandServiceSoap")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap(WebServiceFeature... features) {
        // Same Soap port as above, with the given features applied to the proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap"), RecorderCommandServiceSoap.class, features);
    }

    /**
     *
     * @return
     *     returns RecorderCommandServiceSoap
     */
    @WebEndpoint(name = "RecorderCommandServiceSoap12")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap12() {
        // Looks up the Soap12 port, typed as the same RecorderCommandServiceSoap interface that
        // the Soap port uses.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap12"), RecorderCommandServiceSoap.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderCommandServiceSoap
     */
    @WebEndpoint(name = "RecorderCommandServiceSoap12")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap12(WebServiceFeature... features) {
        // Soap12 port with the caller's features configured on the proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap12"), RecorderCommandServiceSoap.class, features);
    }

}
