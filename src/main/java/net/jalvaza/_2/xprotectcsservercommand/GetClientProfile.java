package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request root uses element names taken from the fields: token, then withSetting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token",
    "withSetting"
})
@XmlRootElement(name = "GetClientProfile")
public class GetClientProfile {

    // The token is optional, and null omits the element.
    protected String token;
    // This is a primitive, so it is always written and defaults to false when unset.
    protected boolean withSetting;

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the withSetting property.
     * 
     */
    public boolean isWithSetting() {
        return withSetting;
    }

    /**
     * Sets the value of the withSetting property.
     * 
     */
    public void setWithSetting(boolean value) {
        this.withSetting = value;
    }

}
