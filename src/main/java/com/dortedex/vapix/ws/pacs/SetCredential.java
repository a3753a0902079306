/*
 * JAXB request element SetCredential holding a repeated list of Credential objects, each
 * marshalled as a Credential child.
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
    "credential"
})
@XmlRootElement(name = "SetCredential")
public class SetCredential {

    @XmlElement(name = "Credential", required = true)
    protected List<Credential> credential;

    // Returns the live list, creating it on first use; without a setter, credentials are added to
    // this list before marshalling.
    public List<Credential> getCredential() {
        if (credential == null) {
            credential = new ArrayList<Credential>();
        }
        return this.credential;
    }

}
