/*
 * Resolves the WSDL location once, when the class loads, and keeps it in a static field. The
 * no-argument constructor hands that location and a fixed service QName to the JAX-WS Service base
 * class, and both port getters ask the base class for a DoorControlPort proxy bound to the named
 * port.
 */
package org.pellatec.ver10.doorcontrol.wsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Service client for the door control service.
 * 
 */
@WebServiceClient(name = "DoorControlService", targetNamespace = "http://www.pellatec.org/ver10/doorcontrol/wsdl", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/doorcontrol.wsdl")
public class DoorControlService extends Service {

	private final static URL DOORCONTROLSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger.getLogger(org.pellatec.ver10.doorcontrol.wsdl.DoorControlService.class.getName());

	static {
		URL url = null;
		try {
			// The location string has its own scheme and an absolute path, so it resolves to
			// itself whatever base URL this lookup returns.
			URL baseUrl = org.pellatec.ver10.doorcontrol.wsdl.DoorControlService.class.getResource(".");
			url = new URL(baseUrl, "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/doorcontrol.wsdl");
		} catch (MalformedURLException e) {
			// On failure url stays null, so the no-argument constructor passes a null WSDL
			// location.
			logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/onvif/doorcontrol.wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}
		// The assignment sits outside the try so that the final field is set exactly once on both
		// paths.
		DOORCONTROLSERVICE_WSDL_LOCATION = url;
	}

	public DoorControlService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public DoorControlService() {
		super(DOORCONTROLSERVICE_WSDL_LOCATION, new QName("http://www.pellatec.org/ver10/doorcontrol/wsdl", "DoorControlService"));
	}

	/**
	 * 
	 * @return returns DoorControlPort
	 */
	@WebEndpoint(name = "DoorControlPort")
	public DoorControlPort getDoorControlPort() {
		// The port QName must match a port in the loaded WSDL.
		return super.getPort(new QName("http://www.pellatec.org/ver10/doorcontrol/wsdl", "DoorControlPort"), DoorControlPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default values.
	 * @return returns DoorControlPort
	 */
	@WebEndpoint(name = "DoorControlPort")
	public DoorControlPort getDoorControlPort(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.pellatec.org/ver10/doorcontrol/wsdl", "DoorControlPort"), DoorControlPort.class, features);
	}

}
