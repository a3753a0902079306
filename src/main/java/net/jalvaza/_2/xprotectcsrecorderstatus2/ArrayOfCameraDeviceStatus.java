/*
 * JAXB binding of a sequence of CameraDeviceStatus elements, each unmarshalled into one list entry
 * in document order.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of camera statuses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCameraDeviceStatus", propOrder = {
    "cameraDeviceStatus"
})
public class ArrayOfCameraDeviceStatus {

    // Being nillable, an element marked nil arrives as a null entry, so code that reads the list
    // must allow for nulls.
    @XmlElement(name = "CameraDeviceStatus", nillable = true)
    protected List<CameraDeviceStatus> cameraDeviceStatus;

    // Creates the list on the first call and returns the live list, which is never null.
    public List<CameraDeviceStatus> getCameraDeviceStatus() {
        if (cameraDeviceStatus == null) {
            cameraDeviceStatus = new ArrayList<CameraDeviceStatus>();
        }
        return this.cameraDeviceStatus;
    }

}
