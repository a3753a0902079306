package zcs.mdw.devices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import zcs.mdw.DeviceConnectionInfo;

/**
 * Dati di connessione TCP/IP di un device: indirizzo e porta; una porta null
 * indica la porta predefinita del protocollo del device.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TcpIp extends DeviceConnectionInfo {

    /**
     * Field access makes JAXB read and write these fields directly. JAXB also needs the
     * no-argument constructor below.
     */
    @XmlAttribute(required = true)
    private String address;
    /**
     * A null port omits the attribute when written, and a missing attribute reads back as null.
     */
    @XmlAttribute(required = false)
    private Integer port;

    public TcpIp() {
    }

    public TcpIp(String address, Integer port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public Integer getPort() {
        return port;
    }

    /** Porta indicata, oppure defaultPort se non indicata. */
    public int getPort(int defaultPort) {
        // For example, getPort(80) gives 80 when no port was set, and the stored port otherwise.
        return port == null ? defaultPort : port;
    }

    @Override
    public String toString() {
        // Gives "host" with no port set and "host:5000" with port 5000.
        return port == null ? address : address + ":" + port;
    }
}
