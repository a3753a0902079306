package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of a device that streams media: a camera, a microphone or a speaker.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MediaStreamDeviceStatusBase")
@XmlSeeAlso({
    // Adds these subtypes to the context, so elements whose xsi:type names them unmarshal to the
    // subtype.
    CameraDeviceStatus.class,
    SpeakerDeviceStatus.class
})
public class MediaStreamDeviceStatusBase
    extends DeviceStatusBase
{

}
