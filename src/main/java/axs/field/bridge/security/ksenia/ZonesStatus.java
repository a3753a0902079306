/*
 * JAXB root element with field access that binds each repeated zone child element into the Zone
 * array, which starts null and is replaced as a whole by the setter.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ZonesStatus {

    @XmlElement(name="zone")
    private Zone _zone[] = null;

    /**
     * @return the Zone
     */
    public Zone[] getZone() {
        return _zone;
    }

    /**
     * @param zone the zone to set
     */
    public void setZone(Zone zone[]) {
        _zone = zone;
    }

}
