/*
 * Data type for one peer as reported by GetPeerList. It has six elements, written in propOrder
 * sequence: ID, ExpectedAddress, LastKnownAddress, DeviceUUID, TrustState and ConnectionState.
 * JAXB binds the fields directly, so the accessors are plain gets and sets with no checks.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Peer", propOrder = {
        "id",
        "expectedAddress",
        "lastKnownAddress",
        "deviceUUID",
        "trustState",
        "connectionState"
})
public class Peer {

    // required only shapes the schema; the accessors enforce nothing, so any of these fields can
    // still hold null.
    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "ExpectedAddress", required = true)
    protected String expectedAddress;
    @XmlElement(name = "LastKnownAddress", required = true)
    protected String lastKnownAddress;
    @XmlElement(name = "DeviceUUID", required = true)
    protected String deviceUUID;
    // Written as the enum's XmlEnumValue text; for example, IN_PEER_NETWORK is sent as
    // InPeerNetwork.
    @XmlElement(name = "TrustState", required = true)
    protected PeerTrustState trustState;
    @XmlElement(name = "ConnectionState", required = true)
    protected PeerConnectionState connectionState;

    // Named getID while the field is id. With FIELD access, the XML name comes from the field
    // annotation, not from this method.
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

    public String getLastKnownAddress() {
        return lastKnownAddress;
    }

    public void setLastKnownAddress(String value) {
        this.lastKnownAddress = value;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String value) {
        this.deviceUUID = value;
    }

    public PeerTrustState getTrustState() {
        return trustState;
    }

    public void setTrustState(PeerTrustState value) {
        this.trustState = value;
    }

    public PeerConnectionState getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(PeerConnectionState value) {
        this.connectionState = value;
    }

}
