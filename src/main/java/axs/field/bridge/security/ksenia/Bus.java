/*
 * Carries the single integer network fault value of the bus section of a faults reply, bound by
 * JAXB field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Bus {
	int _networkKo;

	public int getNetworkKo() {
		return _networkKo;
	}

	@XmlElement
	public void setNetworkKo(int networkKo) {
		_networkKo = networkKo;
	}

	@Override
	public String toString() {
		return "Bus [networkKo=" + _networkKo + "]";
	}

}
