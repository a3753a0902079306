/*
 * Process-wide holder of the configuration that JAXB reads from XML: device inventory, optional
 * global params and environments, each kept in a List2Map so entries can be read by id.
 * initMiddleware must run first; it replaces the static instance and then initializes devices, and
 * getInstance throws until then. A DeviceRegistry bound to this instance resolves dotted paths
 * against getDeviceMap. The container is static and set separately through setContainer, with no
 * link to initialization.
 */
package zcs.mdw;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import zcs.midgear.container.Container;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder={"inventory", "params", "environments"})
public class Middleware {
	@XmlTransient
	private Logger log = Logger.getLogger(Middleware.class.getName());
	
	@XmlElementWrapper(name="inventory")
	@XmlElementRef
	List2Map<Device> inventory;
	
	@XmlElementWrapper(name="globals", required=false)
	@XmlElement(name="param")
	private List2Map<Param> params;
	
	@XmlElementWrapper(name="environments")
	@XmlElement(name="environment")
	List2Map<Environment> environments;
	
	@XmlTransient
	private HashMap<String, Object> vars = new HashMap<String, Object>();
	@XmlTransient
	private static Middleware instance;
	@XmlTransient
	private DeviceRegistry devReg = new DeviceRegistry(this);
	
	@XmlTransient
	private static Container container;
	
	private static Unmarshaller createUnmarshaller2() throws Exception {
		// The context covers both zcs.mdw and zcs.mdw.devices, so concrete Device classes from the
		// latter can appear under inventory.
		JAXBContext ctx = JAXBContext.newInstance("zcs.mdw:zcs.mdw.devices");
		return ctx.createUnmarshaller();
	}
	
	public static void setContainer(Container cont) {
		container = cont;
	}
	
	/**
	 * Genera un nuovo mdw, inizializzando le strutture interne e inizializzando
	 * automaticamente i device.
	 * 
	 * @param cfg file di configurazione
	 * @throws Exception  
	 */
	public static void initMiddleware(File cfg) throws Exception {
		Unmarshaller unmarsh = createUnmarshaller2();
		// The instance is assigned before devices start, so if a device init throws, getInstance
		// still returns this partly initialized middleware.
		instance = (Middleware) unmarsh.unmarshal(cfg);
		instance.initDevices();
	}

	public static void initMiddleware(InputStream cfg) throws Exception {
		Unmarshaller unmarsh = createUnmarshaller2();
		instance = (Middleware) unmarsh.unmarshal(cfg);
		instance.initDevices();
	}
	
	/**
	 * Ottiene il riferimento all'unica istanza dell'mdw gestita. 
	 * 
	 * @return istanza singleton
	 */
	public static Middleware getInstance() {
		if (instance == null) {
			throw new IllegalStateException("Middleware non inizializzato");
		}
		return instance;
	}
	
	public Container getContainer() {
		return container;
	}
	
	public List<Param> getParams() {
		return params;
	}
	
	public String getParam(String pName) {
		// The globals wrapper is optional, so params may be null; that case returns null just like
		// a missing name.
		Param param = params == null ? null : params.get(pName);
		return param == null ? null : param.getValue();
	}
	
	public List<Environment> getEnvironmentList() {
		// Returns a copy, so changing the list leaves the configuration untouched.
		return new ArrayList<Environment>(environments.getValues());
	}
	
	public Environment getEnvironment(String eId) {
		Environment e = environments.get(eId);
		if (e == null) {
			throw new NoSuchElementException("Environment con id '" + eId + "' non trovato");
		}
		return e;
	}
	
	public List<Device> getDeviceList() {
		return new ArrayList<Device>(inventory.getValues());
	}
	
	public Map<String, Device> getDeviceMap() {
		// Read-only view keyed by device id; DeviceRegistry uses it as the root for dotted path
		// lookups that start with a device id.
		return Collections.unmodifiableMap(inventory.asMap());
	}
	
	public Device getDevice(String devId) {
		Device dev = inventory.get(devId);
		if (dev == null) {
			throw new NoSuchElementException("Device con id '" + devId + "' non trovato");
		}
		return dev;
	}
	
	public DeviceRegistry getDeviceRegistry() {
		return devReg;
	}
	
	public Object getAttribute(String name) {
		return vars.get(name);
	}
	
	public void setAttribute(String name, Object v) {
		vars.put(name, v);
	}
	
	/**
	 * Inizializza indistintamente i device indipendentemente da chi li
     * utilizza.
	 * Questa operazione può essere effettuata solo durante l'avvio del mdw.
	 * Iniziano poi le connessioni con i dispositivi.
	 * 
	 * @throws Exception eccezione generica da verificare
	 */
	private void initDevices() throws Exception {
		// Devices are skipped only when the license check fails and the current time is past the
		// fixed cutoff timestamp; before that time they start regardless.
		if (!LicenseChecker.isLicensed() && System.currentTimeMillis() > 1408060800000L) {
			// senza licenza valida, dopo la scadenza i device non vengono inizializzati
			return;
		}
		// Runs in inventory order and stops at the first DeviceException, so later devices stay
		// uninitialized.
		for (Identifiable obj : inventory.getValues()) {
			Device dev = (Device) obj;
			dev.init();
		}
	}
	
	public void destroy() {
		// Calls destroy on every inventory device, whether or not its init ran.
		for (Identifiable obj : inventory.getValues()) {
			Device dev = (Device) obj;
			dev.destroy();
		}
	}
}
