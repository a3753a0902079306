/*
 * Describes the GSM section of a faults reply: the module details as a Peripheral and an integer
 * network fault value, both filled by JAXB.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Gsm {
	/**
	 * Stays null when the reply has no peripheral element.
	 */
	Peripheral _peripheral;
	int _networkKo;

	public Peripheral getPeripheral() {
		return _peripheral;
	}

	@XmlElement
	public void setPeripheral(Peripheral peripheral) {
		_peripheral = peripheral;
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
		return "Gsm[peripheral=" + _peripheral + ", networkKo=" + _networkKo
				+ "]";
	}

}
