/*
 * The reduced peer description used by AddPeers and RemovePeers. It carries only the required ID
 * and ExpectedAddress elements, in that order, out of the six fields that Peer reports.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeerInfo", propOrder = {
        "id",
        "expectedAddress"
})
public class PeerInfo {

    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "ExpectedAddress", required = true)
    protected String expectedAddress;

    // Accessors read and write the fields directly, with no validation; JAXB maps the fields
    // themselves.
    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public String getExpectedAddress() {
        return expectedAddress;
    }

    public void setExpectedAddress(String value) {
        this.expectedAddress = value;
    }

}
