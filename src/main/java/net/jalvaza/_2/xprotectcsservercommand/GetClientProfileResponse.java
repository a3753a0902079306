package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the client profile reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getClientProfileResult"
})
@XmlRootElement(name = "GetClientProfileResponse")
public class GetClientProfileResponse {

    // This is null when the reply lacks GetClientProfileResult.
    @XmlElement(name = "GetClientProfileResult")
    protected ClientProfile getClientProfileResult;

    /**
     * Gets the value of the getClientProfileResult property.
     * 
     * @return
     *     possible object is
     *     {@link ClientProfile }
     *     
     */
    public ClientProfile getGetClientProfileResult() {
        return getClientProfileResult;
    }

    /**
     * Sets the value of the getClientProfileResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientProfile }
     *     
     */
    public void setGetClientProfileResult(ClientProfile value) {
        this.getClientProfileResult = value;
    }

}
