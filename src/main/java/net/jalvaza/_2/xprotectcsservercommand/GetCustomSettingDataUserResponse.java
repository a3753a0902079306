package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the per-user custom setting reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCustomSettingDataUserResult"
})
@XmlRootElement(name = "GetCustomSettingDataUserResponse")
public class GetCustomSettingDataUserResponse {

    // This is null when the reply lacks the result element.
    @XmlElement(name = "GetCustomSettingDataUserResult")
    protected CustomSetting getCustomSettingDataUserResult;

    /**
     * Gets the value of the getCustomSettingDataUserResult property.
     * 
     * @return
     *     possible object is
     *     {@link CustomSetting }
     *     
     */
    public CustomSetting getGetCustomSettingDataUserResult() {
        return getCustomSettingDataUserResult;
    }

    /**
     * Sets the value of the getCustomSettingDataUserResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomSetting }
     *     
     */
    public void setGetCustomSettingDataUserResult(CustomSetting value) {
        this.getCustomSettingDataUserResult = value;
    }

}
