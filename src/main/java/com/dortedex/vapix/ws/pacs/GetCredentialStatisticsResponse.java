/*
 * Maps the GetCredentialStatisticsResponse root element around a single required
 * CredentialStatistics child, held as one object rather than a list.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "credentialStatistics"
})
@XmlRootElement(name = "GetCredentialStatisticsResponse")
public class GetCredentialStatisticsResponse {

    // Has no default value and stays null until setCredentialStatistics is called or JAXB fills it
    // from XML.
    @XmlElement(name = "CredentialStatistics", required = true)
    protected CredentialStatistics credentialStatistics;

    
    public CredentialStatistics getCredentialStatistics() {
        return credentialStatistics;
    }

    
    public void setCredentialStatistics(CredentialStatistics value) {
        this.credentialStatistics = value;
    }

}
