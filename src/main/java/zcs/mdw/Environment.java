package zcs.mdw;

import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Un environment configura un'istanza di un servizio.
 * <br/>In particolare fornisce dei parametri di configurazione
 * e i dispositivi su cui si basa.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Environment implements Identifiable {
	/**
	 * Required attribute; it is also the key in the middleware environments map.
	 */
	@XmlAttribute(required=true)
	private String id;
	@XmlElement(name="service")
	private ServiceDef serviceDef;
	@XmlElement(name="param")
	private List2Map<Param> params = new List2Map<Param>();
	/**
	 * Runtime attributes are excluded from XML binding, so they are lost when the configuration is
	 * reloaded.
	 */
	@XmlTransient
	private HashMap<String, Object> vars = new HashMap<String, Object>();
	
	public Environment() {
	}
	
	public Environment(String id, ServiceDef servDef) {
		this.id = id;
		this.serviceDef = servDef;
	}
	
	public ServiceDef getServiceDef() {
		return serviceDef;
	}
	
	public String getId() {
		return id;
	}
	
	/**
	 * Returns the live backing list, so changes made through it alter this environment's
	 * parameters.
	 */
	public List<Param> getParams() {
		return params;
	}
	
	/**
	 * Returns null both when the parameter is absent and when its value is null.
	 */
	public String getParam(String pName) {
		Param param = params.get(pName);
		return param == null ? null : param.getValue();
	}
	
	/**
	 * Restituisce un attributo salvato nell'environment.
	 * 
	 * @param name nome dell'attributo
	 * @return attributo associato
	 */
	public Object getAttribute(String name) {
		return vars.get(name);
	}
	
	/**
	 * Permette di salvare un attributo qualsiasi all'environment.
	 * Un'esempio è l'inizializzazione della GUI associata al
	 * servizio.
	 * 
	 * @param name nome dell'attributo da assegnare
	 * @param value attributo
	 */
	public void setAttribute(String name, Object value) {
		// Plain HashMap with no locking; concurrent callers must synchronize externally.
		vars.put(name, value);
	}
}
