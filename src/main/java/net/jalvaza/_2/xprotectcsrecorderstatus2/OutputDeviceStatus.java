/*
 * JAXB-bound output device status that adds no fields of its own, so it maps its inherited
 * IODeviceStatusBase fields under XML type "OutputDeviceStatus".
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputDeviceStatus")
public class OutputDeviceStatus
    extends IODeviceStatusBase
{


}
