/*
 * Status and type of one panel output, both kept as raw strings from the outputs reply and bound
 * by JAXB field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Output {
	private String _status;
	private String _type;

	public String getStatus() {
		return _status;
	}

	@XmlElement
	public void setStatus(String status) {
		_status = status;
	}

	public String getType() {
		return _type;
	}

	@XmlElement
	public void setType(String type) {
		_type = type;
	}

	@Override
	public String toString() {
		// Reads the values through the getters rather than the fields.
		return "Output [status=" + getStatus() + ", type=" + getType() + "]";
	}

}
