package zcs.mdw.devices;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.devices.nodes.SingleDigitalOutput;

/**
 * Più uscite digitali comandate come una sola: on() e off() agiscono su tutte, nell'ordine dato.
 */
public class DigitalOutputGroup implements SingleDigitalOutput {

    /**
     * Kept as given: its order is the switching order, and it must not be empty.
     */
    private final SingleDigitalOutput[] members;

    public DigitalOutputGroup(SingleDigitalOutput[] members) {
        this.members = members;
    }

    @Override
    public String getPropertyName() {
        // Member names joined by '+', for example "out1" and "out2" give "out1+out2".
        StringBuilder sb = new StringBuilder();
        for (SingleDigitalOutput m : members) {
            if (sb.length() > 0) {
                sb.append('+');
            }
            sb.append(m.getPropertyName());
        }
        return sb.toString();
    }

    /** Il gruppo non appartiene all'albero dei dispositivi. */
    @Override
    public DeviceNode getParent() {
        return null;
    }

    @Override
    public void off() throws DeviceException {
        // If a member throws, the later members are not switched and the earlier ones stay
        // switched.
        for (SingleDigitalOutput m : members) {
            m.off();
        }
    }

    @Override
    public void on() throws DeviceException {
        for (SingleDigitalOutput m : members) {
            m.on();
        }
    }

    /** Il numero di pin del primo membro. */
    @Override
    public int getPinNumber() {
        // An empty group throws ArrayIndexOutOfBoundsException here.
        return members[0].getPinNumber();
    }
}
