package zcs.mdw;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Parametro di configurazione (nome/valore) dell'mdw o di un environment:
 * <code>&lt;param name="..." value="..."/&gt;</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Param implements Identifiable {
	/**
	 * The name is the identifier (see getId), so it is required.
	 */
	@XmlAttribute(required=true)
	private String name;
	@XmlAttribute
	private String value;

	/**
	 * No-argument constructor for JAXB unmarshalling.
	 */
	public Param() {
	}

	public Param(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/** Il nome del parametro è la chiave nella List2Map. */
	@Override
	public String getId() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
