/*
 * Request wrapper for the AddPeers operation, holding the PeerInfo entries that are sent as
 * repeated Peer elements.
 */
package com.dortedex.vapix.ws.connection;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "peer"
})
@XmlRootElement(name = "AddPeers")
public class AddPeers {

    @XmlElement(name = "Peer", required = true)
    protected List<PeerInfo> peer;

    public List<PeerInfo> getPeer() {
        // The list is created on first access, so a new or empty request returns an empty list
        // rather than null. There is no setter, so callers add peers to this live list.
        if (peer == null) {
            peer = new ArrayList<PeerInfo>();
        }
        return this.peer;
    }

}
