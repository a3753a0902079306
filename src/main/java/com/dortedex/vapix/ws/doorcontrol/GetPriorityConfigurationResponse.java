/*
 * Root element GetPriorityConfigurationResponse holding a list of PriorityConfiguration entries,
 * which JAXB maps through the field.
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
        "priorityConfiguration"
})
@XmlRootElement(name = "GetPriorityConfigurationResponse")
public class GetPriorityConfigurationResponse {

    @XmlElement(name = "PriorityConfiguration")
    protected List<PriorityConfiguration> priorityConfiguration;

    // Lazy getter that creates an empty list once and then returns the same instance, so edits
    // made through it appear when the object is marshalled.
    public List<PriorityConfiguration> getPriorityConfiguration() {
        if (priorityConfiguration == null) {
            priorityConfiguration = new ArrayList<PriorityConfiguration>();
        }
        return this.priorityConfiguration;
    }

}
