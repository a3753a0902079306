/*
 * Root of a partitions status reply, keeping each partition element as an unparsed string in
 * document order. No toString is defined, so instances print with Object's default.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class PartitionsStatus {
	@XmlElement(name = "partition")
	private String[] _partition;

	public String[] getPartition() {
		return _partition;
	}

	public void setPartition(String[] partitions) {
		_partition = partitions;
	}

}
