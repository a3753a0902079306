/*
 * Status and bypass state of one panel zone, kept as raw strings from the reply and bound by JAXB
 * field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Zone {
	private String _status;
	private String _bypass;

	public String getStatus() {
		return _status;
	}

	@XmlElement
	public void setStatus(String status) {
		_status = status;
	}

	public String getBypass() {
		return _bypass;
	}

	@XmlElement
	public void setBypass(String bypass) {
		_bypass = bypass;
	}

	@Override
	public String toString() {
		return "Zone [status=" + _status + ", bypass=" + _bypass + "]";
	}

}
