/*
 * Power supply section of a faults reply, with four integer readings and a helper that combines
 * two of them into a failure figure.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class PowerSupply {
	int _no;
	int _ko;
	int _low;
	int _voltage;

	public int getNo() {
		return _no;
	}

	@XmlElement
	public void setNo(int no) {
		_no = no;
	}

	public int getKo() {
		return _ko;
	}

	@XmlElement
	public void setKo(int ko) {
		_ko = ko;
	}

	public int getLow() {
		return _low;
	}

	@XmlElement
	public void setLow(int low) {
		_low = low;
	}

	public int getVoltage() {
		return _voltage;
	}

	@XmlElement
	public void setVoltage(int voltage) {
		_voltage = voltage;
	}

	/**
	 * Adds ko and low, so ko=1 with low=0 gives 1. With neither value negative, the result is 0
	 * only when both are 0. The voltage and no readings take no part.
	 */
	public int failure() {
		return getKo() + getLow();
	}

	@Override
	public String toString() {
		return "PowerSupply[no=" + _no + ", ko=" + _ko + ", low=" + _low
				+ ", voltage=" + _voltage + "]";
	}

}
