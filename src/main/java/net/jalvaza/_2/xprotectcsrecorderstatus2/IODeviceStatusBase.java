/*
 * Adds no element to DeviceStatusBase and only places a type in the hierarchy. @XmlSeeAlso pulls
 * OutputDeviceStatus into any context that binds it.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of an input or output device.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IODeviceStatusBase")
@XmlSeeAlso({
    OutputDeviceStatus.class
})
public class IODeviceStatusBase
    extends DeviceStatusBase
{

}
