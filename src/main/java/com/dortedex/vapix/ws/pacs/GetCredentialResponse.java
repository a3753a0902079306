/*
 * Maps the GetCredentialResponse root element to a list of Credential entries, one per repeated
 * child element.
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
@XmlRootElement(name = "GetCredentialResponse")
public class GetCredentialResponse {

    @XmlElement(name = "Credential")
    protected List<Credential> credential;

    
    // Creates the list when it is null and returns the live instance, so an empty response reads
    // as an empty list.
    public List<Credential> getCredential() {
        if (credential == null) {
            credential = new ArrayList<Credential>();
        }
        return this.credential;
    }

}
