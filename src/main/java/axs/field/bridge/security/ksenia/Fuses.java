/*
 * Holds the single integer fuse fault value from the fuses section of a faults reply, filled by
 * JAXB through field access.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Fuses {
	int _ko;

	public int getKo() {
		return _ko;
	}

	@XmlElement
	public void setKo(int ko) {
		_ko = ko;
	}

	@Override
	public String toString() {
		return "Fuses [ko=" + _ko + "]";
	}

}
