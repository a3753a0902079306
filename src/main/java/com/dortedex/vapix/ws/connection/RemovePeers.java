/*
 * Request wrapper for the RemovePeers operation, holding the PeerInfo entries that name the peers
 * to remove as repeated Peer elements.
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
@XmlRootElement(name = "RemovePeers")
public class RemovePeers {

    @XmlElement(name = "Peer", required = true)
    protected List<PeerInfo> peer;

    public List<PeerInfo> getPeer() {
        // The list is created lazily, so the result is never null. There is no setter, so callers
        // fill this returned list.
        if (peer == null) {
            peer = new ArrayList<PeerInfo>();
        }
        return this.peer;
    }

}
