package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root wrapper for the product info reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getProductInfoResult"
})
@XmlRootElement(name = "GetProductInfoResponse")
public class GetProductInfoResponse {

    // This is null when the reply lacks GetProductInfoResult.
    @XmlElement(name = "GetProductInfoResult")
    protected ProductInfo getProductInfoResult;

    /**
     * Gets the value of the getProductInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link ProductInfo }
     *     
     */
    public ProductInfo getGetProductInfoResult() {
        return getProductInfoResult;
    }

    /**
     * Sets the value of the getProductInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductInfo }
     *     
     */
    public void setGetProductInfoResult(ProductInfo value) {
        this.getProductInfoResult = value;
    }

}
