package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpeakerDeviceStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SpeakerDeviceStatus"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://jalvaza.net/2/XProtectCSRecorderStatus2}MediaStreamDeviceStatusBase"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeakerDeviceStatus")
public class SpeakerDeviceStatus
    extends MediaStreamDeviceStatusBase
{


}
