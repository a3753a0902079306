/*
 * Describes the PSTN section of a faults reply in the same shape as Gsm: a Peripheral with the
 * module details and an integer network fault value.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Pstn {
	/**
	 * Stays null when the reply omits the peripheral element.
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
		return "Pstn[peripheral=" + _peripheral + ", networkKo=" + _networkKo
				+ "]";
	}

}
