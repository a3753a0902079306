/*
 * Response wrapper for GetPeerList. It holds the required Self peer followed by zero or more Peer
 * entries, in that order, and JAX-WS copies both into the OUT holders of
 * ConnectionPort.getPeerList.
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
        "self",
        "peer"
})
@XmlRootElement(name = "GetPeerListResponse")
public class GetPeerListResponse {

    @XmlElement(name = "Self", required = true)
    protected Peer self;
    @XmlElement(name = "Peer")
    protected List<Peer> peer;

    public Peer getSelf() {
        return self;
    }

    public void setSelf(Peer value) {
        this.self = value;
    }

    public List<Peer> getPeer() {
        // The list is created on first access, so a response with no Peer elements yields an empty
        // list instead of null.
        if (peer == null) {
            peer = new ArrayList<Peer>();
        }
        return this.peer;
    }

}
