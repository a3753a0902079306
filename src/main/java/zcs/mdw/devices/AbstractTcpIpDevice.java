/*
 * Base for devices reached over TCP/IP: JAXB binds the required tcpip child element into a TcpIp,
 * which getConnectionData returns as the device's connection info.
 */
package zcs.mdw.devices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import zcs.mdw.Device;
import zcs.mdw.DeviceConnectionInfo;

/**
 * Device raggiungibile via TCP/IP; i dati di connessione sono l'elemento &lt;tcpip&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractTcpIpDevice extends Device {

    /**
     * Filled by field-level JAXB binding; getConnectionData hands it out as it is.
     */
    @XmlElement(name = "tcpip", required = true)
    protected TcpIp connectionData;

    @Override
    public DeviceConnectionInfo getConnectionData() {
        return connectionData;
    }
}
