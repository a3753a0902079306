/*
 * Wraps the camera statuses of a status reply in one optional CameraDeviceStatusArray element,
 * which JAXB reads and writes through the field.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The statuses that a status session returns, such as those of the subscribed cameras.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Status", propOrder = {
    "cameraDeviceStatusArray"
})
public class Status {

    @XmlElement(name = "CameraDeviceStatusArray")
    protected ArrayOfCameraDeviceStatus cameraDeviceStatusArray;

    // Returns null, not an empty wrapper, when the element was absent or never set, so callers
    // must check before reading the cameras.
    public ArrayOfCameraDeviceStatus getCameraDeviceStatusArray() {
        return cameraDeviceStatusArray;
    }

    public void setCameraDeviceStatusArray(ArrayOfCameraDeviceStatus value) {
        this.cameraDeviceStatusArray = value;
    }

}
