/*
 * Models the ethernet section of a faults reply: a presence value kept as a raw string and an
 * integer network fault value, both bound by JAXB field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Ethernet {

	String _present;
	int _networkKo;

	public String getPresent() {
		return _present;
	}

	@XmlElement
	public void setPresent(String present) {
		_present = present;
	}

	public int getNetworkKo() {
		return _networkKo;
	}

	@XmlElement
	public void setNetworkKo(int networkKo) {
		_networkKo = networkKo;
	}

	@Override
	public String toString() {
		return "Ethernet[present=" + _present + ", networkKo=" + _networkKo
				+ "]";
	}

}
