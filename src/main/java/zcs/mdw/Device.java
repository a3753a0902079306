package zcs.mdw;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * JAXB binds fields directly, so the id attribute must be present in every device element of the
 * configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Device implements Connectable, DeviceNode, Identifiable {
	@XmlAttribute(required=true)
	protected String		id;
	
	/**
	 * Also serves as the key under which the device is stored in the middleware inventory.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * Un device è sempre la radice dell'albero di dispositivi e
	 * in quanto tale ritorna sempre <code>null</code>.
	 * 
	 * @return null
	 */
	public DeviceNode getParent() {
		return null;
	}
	
	/**
	 * Il nome di una proprietà di un device è una stringa 
	 * identificativa. Quindi in questo caso il risultato è
	 * semplicemente l'id di ciascun device.
	 */
	@Override
	public String getPropertyName() {
		// Because a device is the root, this id is the first segment of every path built by
		// DeviceRegistry.getPath.
		return id;
	}
	
	/**
	 * Utilizzato per l'esportazione della configurazione del device.
	 * 
	 * @return informazioni di connessione
	 */
	public abstract DeviceConnectionInfo getConnectionData();
	
	/**
	 * Richiamato dopo la fase di unmarshalling dell'oggetto.
	 * 
	 * @param unmarshaller Unmarshaller utilizzato dalla fase di unmarshalling
	 * @param parent istanza che fa riferimento al presente oggetto
	 */
	public abstract void afterUnmarshal(Unmarshaller unmarshaller,
			Object parent);
	
	/**
	 * Richiamato dopo l'avvio del mdw. In genere si usa questo
	 * metodo per stabilire eventuali connessioni e quanto serve
	 * per rendere utilizzabile il device.
	 * 
	 * @throws DeviceException condizione insuperabile di errore (config, connessione, ecc.)
	 */
	public abstract void init() throws DeviceException;
	
	/**
	 * Richiamato all'arresto dell'mdw prima di uscire. In genere
	 * si utilizza per deallocare risorse come ad es. la connessione
	 * con un device.
	 */
	public abstract void destroy();
	
	/**
	 * Permette di conoscere se il device è al momento occupato
	 * a causa di un'operazione avviata in precedenza.
	 * 
	 * @return <code>true</code> se è già in corso un'operazione
	 */
	public abstract boolean isBusy();
}
