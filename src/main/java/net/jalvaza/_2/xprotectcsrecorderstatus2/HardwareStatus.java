/*
 * Binds a status that names one piece of hardware by its HardwareId string. JAXB reads and writes
 * the field itself, and the setter is for code that builds a status to marshal.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of one piece of hardware, known by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HardwareStatus", propOrder = {
    "hardwareId"
})
public class HardwareStatus
    extends StatusBase
{

    @XmlElement(name = "HardwareId", required = true)
    protected String hardwareId;

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String value) {
        this.hardwareId = value;
    }

}
