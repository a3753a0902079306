/*
 * Binds a status that names one device by its DeviceId string, on top of what StatusBase carries.
 * JAXB reads and writes the field directly, and @XmlSeeAlso brings the media stream and IO
 * subclasses into any context that binds this type.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of one device of the recorder, known by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceStatusBase", propOrder = {
    "deviceId"
})
@XmlSeeAlso({
    MediaStreamDeviceStatusBase.class,
    IODeviceStatusBase.class
})
public class DeviceStatusBase
    extends StatusBase
{

    @XmlElement(name = "DeviceId", required = true)
    protected String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

}
