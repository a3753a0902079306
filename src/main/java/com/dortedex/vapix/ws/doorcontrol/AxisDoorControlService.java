/*
 * Builds JAX-WS client proxies for the door-control web service. A static block resolves the WSDL
 * location once, when the class loads. The no-argument constructor pairs that location with the
 * fixed service name, and each getter asks the inherited Service for a proxy that implements
 * AxisDoorControlPort.
 */
package com.dortedex.vapix.ws.doorcontrol;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AxisDoorControlService", wsdlLocation = "file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/doorcontrol_axis.wsdl", targetNamespace = "http://www.dortedex.com/vapix/ws/DoorControl")
public class AxisDoorControlService extends Service {

	private final static URL AXISDOORCONTROLSERVICE_WSDL_LOCATION;
	private final static Logger logger = Logger
			.getLogger(com.dortedex.vapix.ws.doorcontrol.AxisDoorControlService.class
					.getName());

	static {
		// If the URL constructor throws, url stays null, and that null is the location the
		// no-argument constructor later passes on.
		URL url = null;
		try {
			URL baseUrl;
			// The spec given below is an absolute file URL, so URL resolution keeps it as is and
			// does not build on this base.
			baseUrl = com.dortedex.vapix.ws.doorcontrol.AxisDoorControlService.class
					.getResource(".");
			url = new URL(
					baseUrl,
					"file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/doorcontrol_axis.wsdl");
		} catch (MalformedURLException e) {
			logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/Scrivania/ONVIF/A1001_axis_namespace_beta2_4_APIs/wsdl/vapix/doorcontrol_axis.wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}
		AXISDOORCONTROLSERVICE_WSDL_LOCATION = url;
	}

	/**
	 * Lets a caller supply its own WSDL location and service name instead of the location resolved
	 * at class load.
	 */
	public AxisDoorControlService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public AxisDoorControlService() {
		super(AXISDOORCONTROLSERVICE_WSDL_LOCATION, new QName(
				"http://www.dortedex.com/vapix/ws/DoorControl",
				"AxisDoorControlService"));
	}

	/**
	 * 
	 * @return returns AxisDoorControlPort
	 */
	@WebEndpoint(name = "AxisDoorControlPort")
	public AxisDoorControlPort getAxisDoorControlPort() {
		// The port QName's namespace and local part must match the WSDL port, or getPort cannot
		// bind the interface.
		return super.getPort(new QName("http://www.dortedex.com/vapix/ws/DoorControl", "AxisDoorControlPort"), AxisDoorControlPort.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link WebServiceFeature} to configure on the proxy.
	 *            Supported features not in the <code>features</code> parameter
	 *            will have their default values.
	 * @return returns AxisDoorControlPort
	 */
	@WebEndpoint(name = "AxisDoorControlPort")
	public AxisDoorControlPort getAxisDoorControlPort(WebServiceFeature... features) {
		// Features passed here, such as addressing or MTOM, apply only to the proxy this call
		// returns.
		return super.getPort(new QName("http://www.dortedex.com/vapix/ws/DoorControl", "AxisDoorControlPort"), AxisDoorControlPort.class, features);
	}

}
