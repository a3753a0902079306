/*
 * Holds battery readings unmarshalled by JAXB from a panel XML reply: two integer flags and a
 * voltage, kept in fields and exposed through getters and @XmlElement setters.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Battery {
	int _low;
	int _bad;
	int _voltage;

	public int getLow() {
		return _low;
	}

	@XmlElement
	public void setLow(int low) {
		_low = low;
	}

	public int getBad() {
		return _bad;
	}

	@XmlElement
	public void setBad(int bad) {
		_bad = bad;
	}

	public int getVoltage() {
		return _voltage;
	}

	@XmlElement
	public void setVoltage(int voltage) {
		_voltage = voltage;
	}

	@Override
	public String toString() {
		// Used for logging only; it prints the raw integers with no scaling.
		return "Battery[low=" + _low + ", bad=" + _bad + ", voltage=" + _voltage
				+ "]";
	}

}
