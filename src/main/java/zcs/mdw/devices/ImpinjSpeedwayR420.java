/*
 * Describes a four-antenna LLRP RFID reader reached over TCP/IP and hands all real work to an
 * LLRPRfidReader delegate. JAXB binds the configuration from XML through the fields. The delegate
 * is built either in the full constructor or, for unmarshalled instances, in afterUnmarshal.
 * Lifecycle calls (init, connect, disconnect, destroy) and listener registration are plain
 * forwards to it. The GPO and GPI banks also come from the delegate, and single pins are picked
 * out of those banks by a 1-based index.
 */
package zcs.mdw.devices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceException;
import zcs.mdw.devices.nodes.DigitalInput;
import zcs.mdw.devices.nodes.DigitalOutput;
import zcs.mdw.devices.nodes.RfidReader;
import zcs.mdw.devices.nodes.SingleDigitalInput;
import zcs.mdw.devices.nodes.SingleDigitalOutput;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ImpinjSpeedwayR420 extends AbstractTcpIpDevice {

    public static final int ANTENNA_COUNT = 4;
    public static final int GPI_COUNT = 4;
    public static final int GPO_COUNT = 4;

    /**
     * Numbers of the output pins whose logic is inverted; because of XmlList, the whole list is
     * written as one whitespace-separated element.
     */
    @XmlElement(required = false)
    @XmlList
    private List<Integer> invertGpos;
    @XmlElement(required = false)
    @XmlList
    private List<Integer> invertGpis;
    @XmlElement(required = false)
    private Integer wasteReadsOnInventory;

    /**
     * Not bound to XML, so it is rebuilt after every unmarshal and never read back from a
     * document.
     */
    @XmlTransient
    private LLRPRfidReader delegate;

    // Costruttori

    public ImpinjSpeedwayR420() {}

    /**
     * Programmatic construction; unlike afterUnmarshal, it passes the per-antenna powers on to the
     * delegate, and null pin arrays become empty lists.
     */
    public ImpinjSpeedwayR420(
            String id,
            String address,
            int[] invertGpoPins,
            int[] invertGpiPins,
            int wasteReads,
            short[] powers) {
        this.id = id;
        this.connectionData = new TcpIp(address, null);
        this.invertGpos = toIntegerList(invertGpoPins);
        this.invertGpis = toIntegerList(invertGpiPins);
        this.wasteReadsOnInventory = wasteReads;
        this.delegate = new LLRPRfidReader(this, ANTENNA_COUNT, GPO_COUNT, GPI_COUNT, invertGpos, invertGpis, wasteReads, powers);
    }

    /**
     * Boxes the array into a new list, so a null array yields an empty list rather than null and
     * the delegate always receives a list.
     */
    private static List<Integer> toIntegerList(int[] a) {
        List<Integer> list = new ArrayList<>();
        if (a != null) {
            for (int i : a) {
                list.add(i);
            }
        }
        return list;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    // Metodi del ciclo di vita

    @Override
    public void afterUnmarshal(Unmarshaller u, Object parent) {
        // Powers are passed as null here because the XML form has no element for them.
        this.delegate = new LLRPRfidReader(this, ANTENNA_COUNT, GPO_COUNT, GPI_COUNT, invertGpos, invertGpis, wasteReadsOnInventory, null);
    }

    @Override
    public void init() throws DeviceException {
        delegate.init();
    }

    @Override
    public void connect() throws DeviceException {
        delegate.connect();
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public void addConnectionFailureListener(ConnectionFailureListener l) {
        delegate.addConnectionFailureListener(l);
    }

    @Override
    public void removeConnectionFailureListener(ConnectionFailureListener l) {
        delegate.removeConnectionFailureListener(l);
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    // Interfaccia pubblica

    public DigitalOutput getGpo() {
        return delegate.getGpo();
    }

    public DigitalInput getGpi() {
        return delegate.getGpi();
    }

    /**
     * Maps the 1-based port number to a list index: n = 1 gives element 0 and n = 4 gives element
     * 3, while 0 or 5 are rejected before the list is touched.
     */
    public SingleDigitalOutput getGpo(int n) {
        if (n < 1 || n > GPO_COUNT)
            throw new IllegalArgumentException("Numero porta GPO '" + n + "' non valida (1-" + GPO_COUNT + ").");
        return delegate.getGpo().getPins().get(n - 1);
    }

    public SingleDigitalInput getGpi(int n) {
        if (n < 1 || n > GPI_COUNT)
            throw new IllegalArgumentException("Numero porta GPI '" + n + "' non valida (1-" + GPI_COUNT + ").");
        return delegate.getGpi().getPins().get(n - 1);
    }

    public RfidReader getRfid() {
        return delegate.getRfid();
    }

    public void pause() throws DeviceException {
        delegate.pause();
    }

    public void resume() throws DeviceException {
        delegate.resume();
    }

}
