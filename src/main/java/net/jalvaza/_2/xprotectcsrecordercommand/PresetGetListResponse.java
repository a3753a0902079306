package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the preset names returned by the PresetGetList call.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "presetGetListResult"
})
@XmlRootElement(name = "PresetGetListResponse")
public class PresetGetListResponse {

    // The capitalised element name must match the service's XML, and a null value means no list
    // element was received.
    @XmlElement(name = "PresetGetListResult")
    protected ArrayOfString presetGetListResult;

    /**
     * Gets the value of the presetGetListResult property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getPresetGetListResult() {
        return presetGetListResult;
    }

    /**
     * Sets the value of the presetGetListResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setPresetGetListResult(ArrayOfString value) {
        this.presetGetListResult = value;
    }

}
