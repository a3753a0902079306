/*
 * JAXB registry for the connection namespace. Each create method returns a new,
 * default-constructed instance of one class: the request and response wrappers for every operation
 * in ConnectionPort, plus Peer and PeerInfo. ConnectionPort lists this class in @XmlSeeAlso, which
 * is how these types enter the JAXB context.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GetPeerList createGetPeerList() {
        return new GetPeerList();
    }

    public LeaveNetworkResponse createLeaveNetworkResponse() {
        return new LeaveNetworkResponse();
    }

    public RemovePeers createRemovePeers() {
        return new RemovePeers();
    }

    public AddPeers createAddPeers() {
        return new AddPeers();
    }

    public LeaveNetwork createLeaveNetwork() {
        return new LeaveNetwork();
    }

    public SetStandAloneModeResponse createSetStandAloneModeResponse() {
        return new SetStandAloneModeResponse();
    }

    public GetPeerListResponse createGetPeerListResponse() {
        return new GetPeerListResponse();
    }

    public AddPeersResponse createAddPeersResponse() {
        return new AddPeersResponse();
    }

    public GetStandAloneMode createGetStandAloneMode() {
        return new GetStandAloneMode();
    }

    public GetStandAloneModeResponse createGetStandAloneModeResponse() {
        return new GetStandAloneModeResponse();
    }

    public Peer createPeer() {
        return new Peer();
    }

    public PeerInfo createPeerInfo() {
        return new PeerInfo();
    }

    public SetStandAloneMode createSetStandAloneMode() {
        return new SetStandAloneMode();
    }

    public RemovePeersResponse createRemovePeersResponse() {
        return new RemovePeersResponse();
    }

}
