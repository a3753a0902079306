package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the global custom setting reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCustomSettingDataGlobalResult"
})
@XmlRootElement(name = "GetCustomSettingDataGlobalResponse")
public class GetCustomSettingDataGlobalResponse {

    // This is null when the reply lacks the result element.
    @XmlElement(name = "GetCustomSettingDataGlobalResult")
    protected CustomSetting getCustomSettingDataGlobalResult;

    /**
     * Gets the value of the getCustomSettingDataGlobalResult property.
     * 
     * @return
     *     possible object is
     *     {@link CustomSetting }
     *     
     */
    public CustomSetting getGetCustomSettingDataGlobalResult() {
        return getCustomSettingDataGlobalResult;
    }

    /**
     * Sets the value of the getCustomSettingDataGlobalResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomSetting }
     *     
     */
    public void setGetCustomSettingDataGlobalResult(CustomSetting value) {
        this.getCustomSettingDataGlobalResult = value;
    }

}
