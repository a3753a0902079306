package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of a camera.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraDeviceStatus")
public class CameraDeviceStatus
    extends MediaStreamDeviceStatusBase
{

}
