/*
 * Stand-in for an ONVIF access-control device (a device that cannot be had here), on 127.0.0.1.
 */
package standin.onvif;

import com.dortedex.vapix.ws.eventlogger.FetchedEvent;
import com.dortedex.vapix.ws.eventlogger.FetchedEventKeyValue;
import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.AccessPoint;
import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;

import org.pellatec.ver10.device.wsdl.DeviceServiceCapabilities;
import org.pellatec.ver10.doorcontrol.wsdl.DoorAlarmState;
import org.pellatec.ver10.doorcontrol.wsdl.DoorInfo;
import org.pellatec.ver10.doorcontrol.wsdl.DoorMode;
import org.pellatec.ver10.doorcontrol.wsdl.DoorState;
import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;
import org.pellatec.ver10.pacs.Attribute;
import org.pellatec.ver10.pacs.DataEntity;
import org.pellatec.ver10.schema.OnvifVersion;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for an access controller with one door: its web services at
 * http://127.0.0.1:port/vapix/services, behind HTTP Basic with the login it was made with, SOAP 1.2,
 * each operation answered from the device's own state by the name and namespace of the request
 * (the messages are the project's generated types):
 * <ul>
 * <li>device management: GetServices lists the services it was given (their namespace, this
 * address, and with the capabilities an element named "placeholder:Capabilities"), and its
 * identity;
 * <li>connection: the stand-alone mode;
 * <li>PACS, schedule and user: the access controller of the name it was made with, whose entry and
 * exit access points ("Direction" in and out) are the door's, and the access profiles,
 * authentication profiles, credentials, schedules and users that are set, listed by page, read by
 * token and removed;
 * <li>door control: the door "Door1", its info and state; each door command sets its mode and logs
 * an event (topic Door/State/DoorMode);
 * <li>event logger: the events logged after a row, oldest first, by pages; it raises no alarm.
 * </ul>
 * The WSDLs the bridge loads from the device are served at /wsdl/ from the project's resources.
 * Each call is kept by its operation name.
 * <p>
 * Run alone: {@code java standin.onvif.OnvifDevice LOGIN PASSWORD CONTROLLER}; it prints its port.
 */
@WebServiceProvider
@ServiceMode(Service.Mode.PAYLOAD)
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
public class OnvifDevice implements Provider<Source> {

	public static final String DOOR = "Door1";
	private static final String DOOR_NS = "http://www.pellatec.org/ver10/doorcontrol/wsdl";

	private final HttpServer server;
	private final Map<String, String> services = new LinkedHashMap<String, String>();
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/** The records of each kind (AccessController, AccessPoint, Credential, ...) by token. */
	private final Map<String, TreeMap<String, DataEntity>> records = new HashMap<String, TreeMap<String, DataEntity>>();
	private final List<FetchedEvent> events = new ArrayList<FetchedEvent>();
	private final Map<Class<?>, JAXBContext> contexts = new HashMap<Class<?>, JAXBContext>();
	private boolean standAlone;
	private DoorMode doorMode = DoorMode.LOCKED;

	public OnvifDevice(final String login, final String password, String controller) throws IOException {
		AccessController ac = new AccessController();
		ac.setToken("AccessController1");
		ac.setName(controller);
		put("AccessController", ac);
		for (String direction : new String[] {"in", "out"}) {
			AccessPoint ap = new AccessPoint();
			ap.setToken(DOOR + "." + direction);
			ap.setName(ap.getToken());
			ap.setEntityType(new QName(DOOR_NS, "Door"));
			ap.setEntity(DOOR);
			ap.setEnabled(true);
			ap.setAction("AccessDoor");
			Attribute a = new Attribute();
			a.setName("Direction");
			a.setValue(direction);
			ap.getAttribute().add(a);
			put("AccessPoint", ap);
			ac.getAccessPoint().add(ap.getToken());
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		HttpContext context = server.createContext("/vapix/services");
		context.setAuthenticator(new BasicAuthenticator("onvif") {
			public boolean checkCredentials(String user, String pass) {
				return login.equals(user) && password.equals(pass);
			}
		});
		Endpoint.create(this).publish(context);
		server.createContext("/wsdl/", this::wsdl);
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

	public synchronized DoorMode getDoorMode() {
		return doorMode;
	}

	public void close() {
		server.stop(0);
	}

	private void wsdl(HttpExchange exchange) throws IOException {
		InputStream in = getClass().getClassLoader().getResourceAsStream(exchange.getRequestURI().getPath().substring(1));
		try {
			if (in == null) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			exchange.sendResponseHeaders(200, 0);
			OutputStream out = exchange.getResponseBody();
			for (int n; (n = in.read()) >= 0; ) out.write(n);
			out.close();
		} finally {
			if (in != null) in.close();
			exchange.close();
		}
	}

	public synchronized Source invoke(Source request) {
		try {
			DOMResult dom = new DOMResult();
			TransformerFactory.newInstance().newTransformer().transform(request, dom);
			Element op = ((Document) dom.getNode()).getDocumentElement();
			calls.add(op.getLocalName());
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element reply = doc.createElementNS(op.getNamespaceURI(), op.getLocalName() + "Response");
			doc.appendChild(reply);
			answer(op, reply);
			return new DOMSource(doc);
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new WebServiceException(e);
		}
	}

	private void answer(Element op, Element reply) throws Exception {
		String name = op.getLocalName();
		String kind;
		if (name.equals("GetServices")) {
			for (Map.Entry<String, String> e : services.entrySet()) {
				org.pellatec.ver10.device.wsdl.Service s = new org.pellatec.ver10.device.wsdl.Service();
				s.setNamespace(e.getKey());
				s.setXAddr(getAddress());
				OnvifVersion version = new OnvifVersion();
				version.setMajor(1);
				s.setVersion(version);
				if (Boolean.parseBoolean(text(op, "IncludeCapability"))) {
					org.pellatec.ver10.device.wsdl.Service.Capabilities capabilities = new org.pellatec.ver10.device.wsdl.Service.Capabilities();
					capabilities.setAny(reply.getOwnerDocument().createElementNS(e.getKey(), e.getValue() + ":Capabilities"));
					s.setCapabilities(capabilities);
				}
				put(reply, "Service", s);
			}
		} else if (name.equals("GetServiceCapabilities")) {
			// The capabilities are new objects holding only their default values, where a device
			// reports what it supports.
			put(reply, "Capabilities", DOOR_NS.equals(op.getNamespaceURI()) ? new ServiceCapabilities() : new DeviceServiceCapabilities());
		} else if (name.equals("GetDeviceInformation")) {
			put(reply, "Manufacturer", "Stand-in");
			put(reply, "Model", "OnvifDevice");
			put(reply, "FirmwareVersion", "1.0");
			put(reply, "SerialNumber", Integer.toString(getPort()));
			put(reply, "HardwareId", "0");
		} else if (name.equals("GetScopes")) {
			// no scopes
		} else if (name.equals("GetWsdlUrl")) {
			put(reply, "WsdlUrl", "http://127.0.0.1:" + getPort() + "/wsdl");
		} else if (name.equals("GetStandAloneMode")) {
			put(reply, "StandAlone", standAlone);
		} else if (name.equals("SetStandAloneMode")) {
			standAlone = Boolean.parseBoolean(text(op, "StandAlone"));
		} else if (name.equals("LeaveNetwork")) {
			// no peers to leave
		} else if (name.equals("GetDoorInfoList")) {
			DoorInfo door = new DoorInfo();
			door.setToken(DOOR);
			door.setName(DOOR);
			put(reply, "DoorInfo", page(op, reply, Collections.singletonList(door)));
		} else if (name.equals("GetDoorState")) {
			// An unknown token gives a plain server fault whose text starts with NotFound, not the
			// ONVIF fault subcodes a device sends.
			if (!DOOR.equals(text(op, "Token"))) throw new WebServiceException("NotFound: " + text(op, "Token"));
			DoorState state = new DoorState();
			state.setDoorMode(doorMode);
			state.setAlarm(DoorAlarmState.NORMAL);
			put(reply, "DoorState", state);
		} else if (DOOR_NS.equals(op.getNamespaceURI()) && name.endsWith("Door")) {
			if (!DOOR.equals(text(op, "Token"))) throw new WebServiceException("NotFound: " + text(op, "Token"));
			// Every other door command, BlockDoor and DoubleLockDoor among them, leaves the mode
			// LOCKED. ACCESSED also stays until the next command, where a device goes back by
			// itself once the access time is over.
			doorMode = name.equals("AccessDoor") ? DoorMode.ACCESSED : name.equals("UnlockDoor") ? DoorMode.UNLOCKED
					: name.equals("LockDownDoor") ? DoorMode.LOCKED_DOWN : name.equals("LockOpenDoor") ? DoorMode.LOCKED_OPEN : DoorMode.LOCKED;
			log("Door", "State", "DoorMode", "DoorToken", DOOR, "State", doorMode.value());
		} else if (name.equals("FetchEvents") || name.equals("FetchAlarms")) {
			List<FetchedEvent> found = new ArrayList<FetchedEvent>();
			if (name.equals("FetchEvents")) {
				long after = text(op, "RowID") == null ? 0 : Long.parseLong(text(op, "RowID"));
				for (FetchedEvent e : events) if (e.getRowid() > after) found.add(e);
			}
			int limit = text(op, "Limit") == null ? found.size() : Integer.parseInt(text(op, "Limit"));
			put(reply, name.equals("FetchEvents") ? "Event" : "Alarm", found.subList(0, Math.min(limit, found.size())));
			put(reply, "More", found.size() > limit);
		} else if (name.startsWith("Get") && name.endsWith("InfoList")) {
			kind = name.substring(3, name.length() - 8);
			put(reply, kind + "Info", page(op, reply, infos(kind, table(kind).keySet())));
		} else if (name.startsWith("Get") && name.endsWith("List")) {
			kind = name.substring(3, name.length() - 4);
			put(reply, kind, page(op, reply, table(kind).values()));
		} else if (name.startsWith("Get") && name.endsWith("Info")) {
			kind = name.substring(3, name.length() - 4);
			List<String> found = new ArrayList<String>();
			for (String token : texts(op, "Token")) if (table(kind).containsKey(token)) found.add(token);
			put(reply, kind + "Info", infos(kind, found));
		} else if (name.startsWith("Get")) {
			kind = name.substring(3);
			for (String token : texts(op, "Token")) put(reply, kind, table(kind).get(token));
		} else if (name.startsWith("Set")) {
			kind = name.substring(3);
			Class<?> type = type(kind, "");
			for (Element e : children(op, kind)) {
				DataEntity record = (DataEntity) context(type).createUnmarshaller().unmarshal(e, type).getValue();
				put(kind, record);
				put(reply, "Token", record.getToken());
			}
		} else if (name.startsWith("Remove")) {
			kind = name.substring(6);
			for (String token : texts(op, "Token")) table(kind).remove(token);
		} else {
			throw new WebServiceException("Unsupported operation " + name);
		}
	}

	/** The records of the kind, by token. */
	private TreeMap<String, DataEntity> table(String kind) {
		TreeMap<String, DataEntity> table = records.get(kind);
		if (table == null) records.put(kind, table = new TreeMap<String, DataEntity>());
		return table;
	}

	private void put(String kind, DataEntity record) {
		table(kind).put(record.getToken(), record);
	}

	/** The generated type of the kind (with the suffix) in the package of the service that keeps it. */
	private static Class<?> type(String kind, String suffix) throws ClassNotFoundException {
		String pkg = kind.equals("Schedule") ? "schedule" : kind.equals("User") ? "user" : "pacs";
		return Class.forName("com.dortedex.vapix.ws." + pkg + "." + kind + suffix);
	}

	/** The info records of the tokens of the kind. */
	private List<Object> infos(String kind, Collection<String> tokens) throws Exception {
		List<Object> result = new ArrayList<Object>();
		for (String token : tokens) {
			DataEntity info = (DataEntity) type(kind, "Info").newInstance();
			info.setToken(token);
			result.add(info);
		}
		return result;
	}

	/** The page of the list from the start reference (an index) with its limit, and the reference of the next one. */
	private <T> List<T> page(Element op, Element reply, Collection<T> all) throws JAXBException {
		List<T> list = new ArrayList<T>(all);
		int from = text(op, "StartReference") == null ? 0 : Integer.parseInt(text(op, "StartReference"));
		// A missing Limit returns all the rest in one page, and a Limit below one returns an empty
		// page; ONVIF leaves the page size to the device in both cases.
		int to = text(op, "Limit") == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(text(op, "Limit")));
		if (to < list.size()) put(reply, "NextStartReference", Integer.toString(to));
		return list.subList(Math.min(from, to), to);
	}

	private void log(String... topicsAndValues) {
		FetchedEvent event = new FetchedEvent();
		event.setRowid(events.size() + 1);
		try {
			event.setUtcTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		for (int i = 0; i < topicsAndValues.length; i++) {
			FetchedEventKeyValue kv = new FetchedEventKeyValue();
			kv.setKey(i < 3 ? "topic" + i : topicsAndValues[i++]);
			kv.setValue(topicsAndValues[i]);
			event.getKeyValues().add(kv);
		}
		events.add(event);
	}

	private static List<Element> children(Element op, String name) {
		List<Element> result = new ArrayList<Element>();
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(n.getLocalName())) result.add((Element) n);
		return result;
	}

	private static List<String> texts(Element op, String name) {
		List<String> result = new ArrayList<String>();
		for (Element e : children(op, name)) result.add(e.getTextContent().trim());
		return result;
	}

	private static String text(Element op, String name) {
		List<String> found = texts(op, name);
		return found.isEmpty() || found.get(0).isEmpty() ? null : found.get(0);
	}

	/** Adds the value (a list: each one) as the element of the name, in the namespace of the reply. */
	private void put(Element reply, String name, Object value) throws JAXBException {
		if (value == null) return;
		if (value instanceof Collection) {
			for (Object o : (Collection<?>) value) put(reply, name, o);
		} else if (value instanceof String || value instanceof Boolean) {
			Element e = reply.getOwnerDocument().createElementNS(reply.getNamespaceURI(), name);
			e.setTextContent(value.toString());
			reply.appendChild(e);
		} else {
			@SuppressWarnings({"rawtypes", "unchecked"})
			JAXBElement element = new JAXBElement(new QName(reply.getNamespaceURI(), name), value.getClass(), value);
			context(value.getClass()).createMarshaller().marshal(element, reply);
		}
	}

	private JAXBContext context(Class<?> type) throws JAXBException {
		JAXBContext context = contexts.get(type);
		if (context == null) contexts.put(type, context = JAXBContext.newInstance(type));
		return context;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.out.println("usage: OnvifDevice LOGIN PASSWORD CONTROLLER (the access controller: the short name of the bridge)");
			return;
		}
		OnvifDevice device = new OnvifDevice(args[0], args[1], args[2]).service("http://www.dortedex.com/vapix/ws/pacs", "pacsaxis")
				.service(DOOR_NS, "tdc").service("http://www.dortedex.com/vapix/ws/schedule", "axsch")
				.service("http://www.dortedex.com/vapix/ws/user", "axudb");
		System.out.println("ONVIF DEVICE PORT " + device.getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
