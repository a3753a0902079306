/*
 * Client entry point for the recorder status web service, built on javax.xml.ws.Service. A static
 * initializer fixes the default WSDL URL. The no-argument constructor passes that URL and the
 * service QName to Service, and the other constructor takes both from the caller. The getters then
 * ask getPort for RecorderStatusService2Soap proxies bound to one of two named ports.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Provides recorder status for devices
 * 
 */
@WebServiceClient(name = "RecorderStatusService2", 
                  wsdlLocation = "http://192.168.37.26:7563/recorderstatusservice/recorderstatusservice2.asmx?wsdl",
                  targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2") 
public class RecorderStatusService2 extends Service {

    /**
     * Resolved once in the static block; it is null if the URL could not be built.
     */
    private final static URL RECORDERSTATUSSERVICE2_WSDL_LOCATION;

    /**
     * Service name that the no-argument constructor looks up in the WSDL.
     */
    private final static QName RECORDERSTATUSSERVICE2_QNAME = new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2");
    private final static Logger logger = Logger.getLogger(net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2.class.getResource(".");
            // The spec is absolute, so its own scheme wins and the class-relative base is ignored,
            // even when getResource returns null.
            url = new URL(baseUrl, "http://192.168.37.26:7563/recorderstatusservice/recorderstatusservice2.asmx?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://192.168.37.26:7563/recorderstatusservice/recorderstatusservice2.asmx?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try so the final field is set exactly once on both paths, and to
        // null when MalformedURLException was caught.
        RECORDERSTATUSSERVICE2_WSDL_LOCATION = url;
    }

    /**
     * Uses a caller-chosen WSDL location and service name instead of the defaults.
     */
    public RecorderStatusService2(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RecorderStatusService2() {
        super(RECORDERSTATUSSERVICE2_WSDL_LOCATION, RECORDERSTATUSSERVICE2_QNAME);
    }


    /**
     * 
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap")
    public RecorderStatusService2Soap getRecorderStatusService2Soap() {
        // Returns a proxy of the SOAP interface for the WSDL port named
        // RecorderStatusService2Soap.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap"), RecorderStatusService2Soap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap")
    public RecorderStatusService2Soap getRecorderStatusService2Soap(WebServiceFeature... features) {
        // Same port as above; the varargs features are passed straight to getPort to configure the
        // proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap"), RecorderStatusService2Soap.class, features);
    }
    /**
     * 
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap12")
    public RecorderStatusService2Soap getRecorderStatusService2Soap12() {
        // Same Java interface, but bound to the separate RecorderStatusService2Soap12 port, whose
        // WSDL binding decides the wire format.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap12"), RecorderStatusService2Soap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap12")
    public RecorderStatusService2Soap getRecorderStatusService2Soap12(WebServiceFeature... features) {
        // Features variant of the Soap12 getter; the features go straight to getPort.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap12"), RecorderStatusService2Soap.class, features);
    }

}
