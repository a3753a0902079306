/*
 * Stand-in for an ONVIF access-control device (a device that cannot be had here), on 127.0.0.1.
 */
package standin.onvif;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.SOAPBinding;

import org.pellatec.ver10.device.wsdl.Device;
import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;
import org.pellatec.ver10.device.wsdl.Service;
import org.pellatec.ver10.schema.OnvifVersion;
import org.pellatec.ver10.schema.Scope;
import org.w3c.dom.Document;

/**
 * Stand-in for a device's management web service at http://127.0.0.1:port/vapix/services, behind
 * HTTP Basic with the login it was made with, SOAP 1.2: GetServices lists the services it was given (their
 * namespace, this address, and with the capabilities an element named "placeholder:Capabilities"),
 * GetDeviceInformation answers its identity; each call is kept by its operation name.
 */
@WebService(endpointInterface = "org.pellatec.ver10.device.wsdl.Device", serviceName = "DeviceService",
		targetNamespace = "http://www.pellatec.org/ver10/device/wsdl")
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
public class OnvifDevice implements Device {

	private final HttpServer server;
	private final Map<String, String> services = new LinkedHashMap<String, String>();
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	public OnvifDevice(final String login, final String password) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		HttpContext context = server.createContext("/vapix/services");
		context.setAuthenticator(new BasicAuthenticator("onvif") {
			public boolean checkCredentials(String user, String pass) {
				return login.equals(user) && password.equals(pass);
			}
		});
		Endpoint.create(this).publish(context);
		server.start();
	}

	/** Adds a service, by its namespace and the placeholder of its capabilities. */
	public synchronized OnvifDevice service(String namespace, String placeHolder) {
		services.put(namespace, placeHolder);
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public String getAddress() {
		return "http://127.0.0.1:" + getPort() + "/vapix/services";
	}

	/** The operations called, in order. */
	public List<String> getCalls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	public void close() {
		server.stop(0);
	}

	public synchronized List<Service> getServices(boolean includeCapability) {
		calls.add("GetServices");
		List<Service> result = new ArrayList<Service>();
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			for (Map.Entry<String, String> e : services.entrySet()) {
				Service s = new Service();
				s.setNamespace(e.getKey());
				s.setXAddr(getAddress());
				OnvifVersion version = new OnvifVersion();
				version.setMajor(1);
				s.setVersion(version);
				if (includeCapability) {
					Service.Capabilities capabilities = new Service.Capabilities();
					capabilities.setAny(doc.createElementNS(e.getKey(), e.getValue() + ":Capabilities"));
					s.setCapabilities(capabilities);
				}
				result.add(s);
			}
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		return result;
	}

	public DeviceServiceCapabilities getServiceCapabilities() {
		calls.add("GetServiceCapabilities");
		return new DeviceServiceCapabilities();
	}

	public void getDeviceInformation(Holder<String> manufacturer, Holder<String> model, Holder<String> firmwareVersion,
			Holder<String> serialNumber, Holder<String> hardwareId) {
		calls.add("GetDeviceInformation");
		manufacturer.value = "Stand-in";
		model.value = "OnvifDevice";
		firmwareVersion.value = "1.0";
		serialNumber.value = Integer.toString(getPort());
		hardwareId.value = "0";
	}

	public List<Scope> getScopes() {
		calls.add("GetScopes");
		return new ArrayList<Scope>();
	}

	public String getWsdlUrl() {
		calls.add("GetWsdlUrl");
		return "http://127.0.0.1:" + getPort() + "/wsdl";
	}
}
