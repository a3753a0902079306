/*
 * Service endpoint interface for the connection web service. Each method maps to one SOAP
 * operation in the connection namespace, and JAX-WS packs the arguments into the request wrapper
 * class named in the annotations and unpacks results from the matching response class. A client
 * gets an implementation from ConnectionService.getConnectionPort and calls these methods
 * directly. The operations list, add and remove peers, set and read stand-alone mode, and leave
 * the network.
 */
package com.dortedex.vapix.ws.connection;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ConnectionPort", targetNamespace = "http://www.dortedex.com/vapix/ws/connection")
@XmlSeeAlso({
        // Registers the factory's classes, including Peer and PeerInfo, with the JAXB context that
        // the runtime builds for this port.
        com.dortedex.vapix.ws.connection.ObjectFactory.class
})
public interface ConnectionPort {


    // Results come back through the two OUT holders rather than a return value. After the call,
    // self.value holds the Self element and peer.value holds the list of Peer elements, both
    // copied from GetPeerListResponse. Callers pass Holder objects and read their value fields
    // afterwards.
    @WebMethod(operationName = "GetPeerList", action = "http://www.dortedex.com/vapix/ws/connection/GetPeerList")
    @RequestWrapper(localName = "GetPeerList", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.GetPeerList")
    @ResponseWrapper(localName = "GetPeerListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.GetPeerListResponse")
    public void getPeerList(
            @WebParam(name = "Self", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", mode = WebParam.Mode.OUT)
            Holder<Peer> self,
            @WebParam(name = "Peer", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", mode = WebParam.Mode.OUT)
            Holder<List<Peer>> peer);

    // The peers are sent as PeerInfo values, each giving only an ID and an ExpectedAddress, inside
    // the AddPeers wrapper. The response wrapper is empty, so a normal return carries no result.
    @WebMethod(operationName = "AddPeers", action = "http://www.dortedex.com/vapix/ws/connection/AddPeers")
    @RequestWrapper(localName = "AddPeers", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.AddPeers")
    @ResponseWrapper(localName = "AddPeersResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.AddPeersResponse")
    public void addPeers(
            @WebParam(name = "Peer", targetNamespace = "http://www.dortedex.com/vapix/ws/connection")
            List<PeerInfo> peer);

    // Same shape as addPeers: the peers to drop are identified by PeerInfo entries inside the
    // RemovePeers wrapper, and the empty response means nothing is returned.
    @WebMethod(operationName = "RemovePeers", action = "http://www.dortedex.com/vapix/ws/connection/RemovePeers")
    @RequestWrapper(localName = "RemovePeers", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.RemovePeers")
    @ResponseWrapper(localName = "RemovePeersResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.RemovePeersResponse")
    public void removePeers(
            @WebParam(name = "Peer", targetNamespace = "http://www.dortedex.com/vapix/ws/connection")
            List<PeerInfo> peer);

    // The boolean travels as the StandAlone element of SetStandAloneMode. getStandAloneMode below
    // reads the same element back from GetStandAloneModeResponse.
    @WebMethod(operationName = "SetStandAloneMode", action = "http://www.dortedex.com/vapix/ws/connection/SetStandAloneMode")
    @RequestWrapper(localName = "SetStandAloneMode", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.SetStandAloneMode")
    @ResponseWrapper(localName = "SetStandAloneModeResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.SetStandAloneModeResponse")
    public void setStandAloneMode(
            @WebParam(name = "StandAlone", targetNamespace = "http://www.dortedex.com/vapix/ws/connection")
            boolean standAlone);

    /**
     * @return returns boolean
     */
    @WebMethod(operationName = "GetStandAloneMode", action = "http://www.dortedex.com/vapix/ws/connection/GetStandAloneMode")
    @WebResult(name = "StandAlone", targetNamespace = "http://www.dortedex.com/vapix/ws/connection")
    @RequestWrapper(localName = "GetStandAloneMode", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.GetStandAloneMode")
    @ResponseWrapper(localName = "GetStandAloneModeResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.GetStandAloneModeResponse")
    public boolean getStandAloneMode();

    // Takes and returns nothing. Both wrappers are empty elements, so the request consists only of
    // the operation name.
    @WebMethod(operationName = "LeaveNetwork", action = "http://www.dortedex.com/vapix/ws/connection/LeaveNetwork")
    @RequestWrapper(localName = "LeaveNetwork", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.LeaveNetwork")
    @ResponseWrapper(localName = "LeaveNetworkResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/connection", className = "com.dortedex.vapix.ws.connection.LeaveNetworkResponse")
    public void leaveNetwork();

}
