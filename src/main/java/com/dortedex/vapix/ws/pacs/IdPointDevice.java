/*
 * Pairs an IdPoint string with an optional DeviceUUID string, written as IdPoint then DeviceUUID.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdPointDevice", propOrder = {
    "idPoint",
    "deviceUUID"
})
public class IdPointDevice {

    // Marked required in the schema only; the setter stores whatever it is given, null included.
    @XmlElement(name = "IdPoint", required = true)
    protected String idPoint;
    // Has no required flag, so while null it is simply left out of the XML.
    @XmlElement(name = "DeviceUUID")
    protected String deviceUUID;

    public String getIdPoint() {
        return idPoint;
    }

    public void setIdPoint(String value) {
        this.idPoint = value;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String value) {
        this.deviceUUID = value;
    }

}
