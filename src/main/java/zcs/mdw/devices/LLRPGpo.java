/*
 * Exposes the output pins of an LLRP reader as a bank of single digital outputs. Each pin switches
 * its port through LLRPRfidReader.writeGpo, and write drives every pin from one bit mask.
 */
package zcs.mdw.devices;

import java.util.ArrayList;
import java.util.List;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.devices.nodes.DigitalOutput;
import zcs.mdw.devices.nodes.SingleDigitalOutput;

class LLRPGpo implements DigitalOutput {

    DeviceNode parent;

    LLRPRfidReader reader;

    List<SingleDigitalOutput> pins = new ArrayList<>();

    LLRPGpo(DeviceNode parent, LLRPRfidReader reader, int pinsCount, boolean zeroBased) {
        this.parent = parent;
        this.reader = reader;
        for (int i = 0; i < pinsCount; i++) {
            // Pin numbers start at 0 or 1 according to zeroBased, and that number is what gets
            // sent to writeGpo.
            int pinNumber = zeroBased ? i : i + 1;
            Pin pin = new Pin(pinNumber);
            pins.add(pin);
        }
    }

    @Override
    public String getPropertyName() {
        return "gpo";
    }

    @Override
    public DeviceNode getParent() {
        return parent;
    }

    @Override
    public void write(long data) throws DeviceException {
        for (int i = 0; i < pins.size(); i++) {
            SingleDigitalOutput pin = pins.get(i);
            // Bit i drives the i-th pin: for data = 0b0110 with four pins, the pins at index 1 and
            // 2 go on and those at 0 and 3 go off, in four separate writeGpo calls; bits beyond
            // the pin count are ignored.
            if (((data >> i) & 0x1) == 1) {
                pin.on();
            } else {
                pin.off();
            }
        }
    }

    @Override
    public List<SingleDigitalOutput> getPins() {
        return pins;
    }

    class Pin implements DeviceNode, SingleDigitalOutput {

        int pinNumber;

        Pin(int pinNumber) {
            this.pinNumber = pinNumber;
        }

        @Override
        public String getPropertyName() {
            return "gpo[" + pinNumber + "]";
        }

        @Override
        public DeviceNode getParent() {
            return LLRPGpo.this;
        }

        @Override
        public void on() throws DeviceException {
            reader.writeGpo(pinNumber, true);
        }

        @Override
        public void off() throws DeviceException {
            reader.writeGpo(pinNumber, false);
        }

        @Override
        public int getPinNumber() {
            return pinNumber;
        }

    }

}
