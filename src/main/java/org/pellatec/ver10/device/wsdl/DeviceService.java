/*
 * A JAX-WS client service that hands out proxies typed to the Device interface. The static
 * initializer builds the WSDL URL once, the no-argument constructor binds it to the service QName,
 * and either getDevicePort variant then asks the base Service for a proxy of the DevicePort port.
 */
package org.pellatec.ver10.device.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DeviceService", 
                  wsdlLocation = "file:/home/jdoe/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/devicemgmt.wsdl",
                  targetNamespace = "http://www.pellatec.org/ver10/device/wsdl") 
public class DeviceService extends javax.xml.ws.Service {
    
    /**
     * Set once by the static initializer; holds null when the URL could not be built.
     */
    private final static URL DEVICESERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(org.pellatec.ver10.device.wsdl.DeviceService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = org.pellatec.ver10.device.wsdl.DeviceService.class.getResource(".");
            // The spec carries its own file scheme, so the result does not come from the resolved
            // class directory.
            url = new URL(baseUrl, "file:/home/jdoe/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/devicemgmt.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/jdoe/Scrivania/ONVIF/WSDLs_XONVIFX_2.10.edited/devicemgmt.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // On MalformedURLException, url is still null here and that null is stored.
        DEVICESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply their own WSDL location and service name instead of the built-in ones.
     */
    public DeviceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeviceService() {
        super(DEVICESERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/device/wsdl", "DeviceService"));
    }        

    /**
     *
     * @return
     *     returns Device
     */
    @WebEndpoint(name = "DevicePort")
    public Device getDevicePort() {
        return super.getPort(new QName("http://www.pellatec.org/ver10/device/wsdl", "DevicePort"), Device.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Device
     */
    @WebEndpoint(name = "DevicePort")
    public Device getDevicePort(WebServiceFeature... features) {
        // Features not passed keep their defaults on the returned proxy.
        return super.getPort(new QName("http://www.pellatec.org/ver10/device/wsdl", "DevicePort"), Device.class, features);
    }

}
