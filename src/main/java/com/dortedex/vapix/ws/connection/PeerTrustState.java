/*
 * Trust states a Peer can report, listed in declaration order from NotInPeerNetwork through
 * RemovingFromPeerNetwork. Each constant keeps its wire text for value() and fromValue.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PeerTrustState")
@XmlEnum
public enum PeerTrustState {

    @XmlEnumValue("NotInPeerNetwork")
    NOT_IN_PEER_NETWORK("NotInPeerNetwork"),
    @XmlEnumValue("AddingToPeerNetwork")
    ADDING_TO_PEER_NETWORK("AddingToPeerNetwork"),
    @XmlEnumValue("InitialSyncWithPeerNetwork")
    INITIAL_SYNC_WITH_PEER_NETWORK("InitialSyncWithPeerNetwork"),
    @XmlEnumValue("InPeerNetwork")
    IN_PEER_NETWORK("InPeerNetwork"),
    @XmlEnumValue("RemovingFromPeerNetwork")
    REMOVING_FROM_PEER_NETWORK("RemovingFromPeerNetwork");
    private final String value;

    PeerTrustState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() comparing the exact strings, so "InPeerNetwork" gives IN_PEER_NETWORK. Any
     * other casing, an unknown name or null falls through to IllegalArgumentException.
     */
    public static PeerTrustState fromValue(String v) {
        for (PeerTrustState c : PeerTrustState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
