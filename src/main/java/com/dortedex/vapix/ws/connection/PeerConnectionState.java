/*
 * States a Peer's ConnectionState can take. Each constant carries the exact text used on the wire,
 * and value() and fromValue convert between the two forms.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PeerConnectionState")
@XmlEnum
public enum PeerConnectionState {

    @XmlEnumValue("Disconnected")
    DISCONNECTED("Disconnected"),
    @XmlEnumValue("PairingFailed")
    PAIRING_FAILED("PairingFailed"),
    @XmlEnumValue("Connected")
    CONNECTED("Connected");
    private final String value;

    PeerConnectionState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive scan. "Connected" returns CONNECTED, while "connected" or null
     * matches nothing and throws IllegalArgumentException.
     */
    public static PeerConnectionState fromValue(String v) {
        for (PeerConnectionState c : PeerConnectionState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
