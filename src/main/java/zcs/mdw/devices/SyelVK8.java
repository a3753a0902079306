/*
 * Describes a TCP/IP device with 8 motors, 16 inputs and 16 outputs and hands lifecycle calls and
 * per-channel access to a SyelVKDriver. JAXB binds the configuration from XML. The driver is
 * created only in afterUnmarshal, so an instance must come from unmarshalling before init, connect
 * or the accessors are used. Connection failure listeners cannot be registered, since both of
 * those methods throw.
 */
package zcs.mdw.devices;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceException;
import zcs.mdw.devices.nodes.Motor;
import zcs.mdw.devices.nodes.SingleDigitalInput;
import zcs.mdw.devices.nodes.SingleDigitalOutput;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class SyelVK8 extends AbstractTcpIpDevice {

    public static final int MOTOR_COUNT = 8;
    public static final int INPUT_COUNT = 16;
    public static final int OUTPUT_COUNT = 16;

    /**
     * Not bound to XML; it exists only once afterUnmarshal has run.
     */
    @XmlTransient
    private SyelVKDriver delegate;

    /**
     * Left null when the element is absent from the XML; getInputRefreshTime supplies the 5000
     * fallback in that case.
     */
    @XmlElement(defaultValue = "5000")
    private Long inputRefreshTime;

    @Override
    public void afterUnmarshal(Unmarshaller u, Object parent) {
        this.delegate = new SyelVKDriver(this, MOTOR_COUNT, INPUT_COUNT, OUTPUT_COUNT);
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
        // Both listener methods throw instead of ignoring the call, so callers learn at once that
        // failure notification is unavailable on this device.
        throw new UnsupportedOperationException("ConnectionFailureListener non ancora supportato su driver Syel VK");
    }

    @Override
    public void removeConnectionFailureListener(ConnectionFailureListener l) {
        throw new UnsupportedOperationException("ConnectionFailureListener non ancora supportato su driver Syel VK");
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    // Interfaccia esposta al mondo

    public Motor getMotor(int n) {
        // The channel number is passed on unchanged, so its valid range and whether it starts at 0
        // or 1 are decided by SyelVKDriver.
        return delegate.getMotor(n);
    }

    public SingleDigitalOutput getOutput(int n) {
        return delegate.getOutput(n);
    }

    public SingleDigitalInput getInput(int n) {
        return delegate.getInput(n);
    }

    public long getInputRefreshTime() {
        // JAXB non applica defaultValue se l'elemento manca
        return inputRefreshTime != null ? inputRefreshTime : 5000L;
    }
}
