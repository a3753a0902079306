package com.dortedex.vapix.ws.eventloggerconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eventDistributionConfig"
})
@XmlRootElement(name = "GetEventDistributionConfigResponse")
public class GetEventDistributionConfigResponse {

    // Required in the schema, but it is null if the XML lacks the element, since JAXB does not
    // check it on unmarshal.
    @XmlElement(name = "EventDistributionConfig", required = true)
    protected EventDistributionConfig eventDistributionConfig;

    /**
     * Gets the value of the eventDistributionConfig property.
     * 
     * @return
     *     possible object is
     *     {@link EventDistributionConfig }
     *     
     */
    public EventDistributionConfig getEventDistributionConfig() {
        // May return null, as described on the field; callers should check before use.
        return eventDistributionConfig;
    }

    /**
     * Sets the value of the eventDistributionConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventDistributionConfig }
     *     
     */
    public void setEventDistributionConfig(EventDistributionConfig value) {
        this.eventDistributionConfig = value;
    }

}
