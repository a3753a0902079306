/*
 * JAXB request element SetAccessControllerConfiguration wrapping a repeated list of
 * AccessControllerConfiguration objects, each marshalled as its own child element under the same
 * name.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accessControllerConfiguration"
})
@XmlRootElement(name = "SetAccessControllerConfiguration")
public class SetAccessControllerConfiguration {

    // Marked required; an empty list still marshals with no child elements.
    @XmlElement(name = "AccessControllerConfiguration", required = true)
    protected List<AccessControllerConfiguration> accessControllerConfiguration;

    // Creates the list lazily so it is never null, and returns the live list; entries added here
    // are what gets sent.
    public List<AccessControllerConfiguration> getAccessControllerConfiguration() {
        if (accessControllerConfiguration == null) {
            accessControllerConfiguration = new ArrayList<AccessControllerConfiguration>();
        }
        return this.accessControllerConfiguration;
    }

}
