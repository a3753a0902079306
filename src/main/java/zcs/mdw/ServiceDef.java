package zcs.mdw;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceDef {
	/**
	 * Interface and implementation names are required; console and configurator are optional and
	 * may be null.
	 */
	@XmlAttribute(name="interface", required=true)
	String interfaceName;
	@XmlAttribute(name="implementation", required=true)
	String implementationClassName;
	@XmlAttribute(name="console", required=false)
	String consoleClassName;
	@XmlAttribute(name="config", required=false)
	String configuratorClassName;

	public ServiceDef() {
	}
	
	/**
	 * Salva le informazioni sulle classi associate ad un tipo di servizio.
	 *
	 * @param interfaceName nome dell'interfaccia del servizio
	 * @param implClass classe di implementazione del servizio
	 * @param consClass classe che fornisce la console
	 * @param confClass classe che fornisce il configuratore
	 */
	public ServiceDef(String interfaceName, String implClass, String consClass, 
			String confClass) {
		this.interfaceName = interfaceName;
		implementationClassName = implClass;
		consoleClassName = consClass;
		configuratorClassName = confClass;
	}

	/**
	 * Ottiene il nome della classe di implementazione del servizio.
	 *  
	 * @return nome della classe
	 */
	public String getImplementationClassName() {
		return implementationClassName;
	}

	/**
	 * Ottiene il nome dell'interfaccia del servizio.
	 * 
	 * @return nome interfaccia
     */
	public String getInterfaceName() {
		return interfaceName;
	}
	
	/**
	 * Permette di ottenere la classe associata alla console 
	 * del servizio.
	 * 
	 * @return classe console
	 */
	public String getConsoleClassName() {
		return consoleClassName;
	}
	
	/**
	 * Ottiene il nome della classe che si occupa della configurazione
	 * del servizio.
	 * 
	 * @return nome della classe configuratore
	 */
	public String getConfiguratorClassName() {
		return configuratorClassName;
	}
}
