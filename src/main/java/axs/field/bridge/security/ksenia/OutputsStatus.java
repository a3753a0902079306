/*
 * Root of an outputs status reply. JAXB gathers each output element into an array of Output in
 * document order.
 */
package axs.field.bridge.security.ksenia;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class OutputsStatus {
	@XmlElement(name = "output")
	private Output[] _output;

	public Output[] getOutput() {
		return _output;
	}

	public void setOutput(Output[] outputs) {
		_output = outputs;
	}

	@Override
	public String toString() {
		// Puts the class name from TextUtils before the array text built by ArrayUtils.
		return TextUtils.getName(this) + ArrayUtils.toString(_output, false, false);
	}
}
