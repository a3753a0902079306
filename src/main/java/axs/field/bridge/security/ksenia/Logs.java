/*
 * Root of a log reply. JAXB collects every repeated log element into the array in document order.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Logs {
	@XmlElement(name = "log")
	private Log[] _log;

	public Log[] getLog() {
		return _log;
	}

	/**
	 * Stores the given array reference itself, without copying it.
	 */
	public void setLog(Log[] logs) {
		_log = logs;
	}

}
