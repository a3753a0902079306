/*
 * Enumeration of peer connection status values. Each constant holds its wire text, and value() and
 * fromValue convert between the text and the constant.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PeerConnectionStatus")
@XmlEnum
public enum PeerConnectionStatus {

    @XmlEnumValue("ConnectionLost")
    CONNECTION_LOST("ConnectionLost"),
    @XmlEnumValue("ConnectionEstablished")
    CONNECTION_ESTABLISHED("ConnectionEstablished"),
    @XmlEnumValue("PairingFailed")
    PAIRING_FAILED("PairingFailed");
    private final String value;

    PeerConnectionStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the exact wire text against every constant. An unknown, differently cased or null
     * input ends in IllegalArgumentException carrying that input.
     */
    public static PeerConnectionStatus fromValue(String v) {
        for (PeerConnectionStatus c : PeerConnectionStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
