/*
 * Response bean holding a list of PriorityConfiguration entries and an optional NextStartReference
 * string. JAXB fills both fields directly on unmarshal, in the order the propOrder gives.
 */
package com.dortedex.vapix.ws.doorcontrol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nextStartReference",
        "priorityConfiguration"
})
@XmlRootElement(name = "GetPriorityConfigurationListResponse")
public class GetPriorityConfigurationListResponse {

    // Stays null when the XML has no NextStartReference element.
    @XmlElement(name = "NextStartReference")
    protected String nextStartReference;
    @XmlElement(name = "PriorityConfiguration")
    protected List<PriorityConfiguration> priorityConfiguration;

    public String getNextStartReference() {
        return nextStartReference;
    }

    public void setNextStartReference(String value) {
        this.nextStartReference = value;
    }

    // Returns the live list and creates it empty on the first call, so a response with no
    // PriorityConfiguration elements gives an empty list rather than null.
    public List<PriorityConfiguration> getPriorityConfiguration() {
        if (priorityConfiguration == null) {
            priorityConfiguration = new ArrayList<PriorityConfiguration>();
        }
        return this.priorityConfiguration;
    }

}
