/*
 * One entry of a log reply, collected by Logs: a raw type string and a Trace with the entry
 * details, bound by JAXB field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Log {
	private String _type;
	private Trace _trace;

	public String getType() {
		return _type;
	}

	@XmlElement
	public void setType(String type) {
		_type = type;
	}

	public Trace getTrace() {
		return _trace;
	}

	@XmlElement
	public void setTrace(Trace trace) {
		_trace = trace;
	}

	@Override
	public String toString() {
		return "Log[type=" + _type + ", trace=" + _trace + "]";
	}

}
