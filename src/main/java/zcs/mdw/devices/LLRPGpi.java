/*
 * Exposes the input pins of an LLRP reader as a bank of single digital inputs. Each Pin reads its
 * live state through LLRPRfidReader.readGpi and XORs it with its inversion flag, and read packs
 * all pins into one bit mask. Listeners are not stored on the pin. Instead each one becomes a
 * BitSniffer in the reader's shared sniffer list, which picks out GPI events for that pin's port.
 * Removal scans that list by identity of pin and listener.
 */
package zcs.mdw.devices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.llrp.ltk.generated.messages.READER_EVENT_NOTIFICATION;
import org.llrp.ltk.generated.parameters.GPIEvent;
import org.llrp.ltk.types.LLRPMessage;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.devices.nodes.DigitalInput;
import zcs.mdw.devices.nodes.DigitalInputListener;
import zcs.mdw.devices.nodes.SingleDigitalInput;

/**
 * Un fornitore di segnali digitali collegati a piedini di ingresso di un lettore RFID
 * basato su protocollo LLRP.
 */
class LLRPGpi implements DigitalInput {

    private Logger logger = Logger.getLogger(LLRPGpi.class.getName());

    DeviceNode parent;

    LLRPRfidReader reader;

    List<SingleDigitalInput> pins = new ArrayList<>();

    /**
     * Pins are numbered from 0 or from 1 depending on zeroBased, and the inversion set is matched
     * against that same number: with zeroBased false and invertGpis {2}, only the second pin is
     * inverted, and a null set inverts none.
     */
    public LLRPGpi(DeviceNode parent, LLRPRfidReader reader, int pinsCount, boolean zeroBased, Collection<Integer> invertGpis) {
        this.parent = parent;
        this.reader = reader;
        for (int i = 0; i < pinsCount; i++) {
            int pinNumber = zeroBased ? i : i + 1;
            Pin pin = new Pin(pinNumber, invertGpis == null ? false : invertGpis.contains(pinNumber));
            pins.add(pin);
        }
    }

    @Override
    public String getPropertyName() {
        return "gpi";
    }

    @Override
    public DeviceNode getParent() {
        return parent;
    }

    @Override
    public List<SingleDigitalInput> getPins() {
        return pins;
    }

    @Override
    public long read() throws DeviceException {
        long data = 0;
        for (int i = 0; i < pins.size(); i++) {
            // Bit i holds the state of the i-th pin in list order, not of its port number; with
            // the pins at index 0 and 2 on, the result is 0b101 = 5.
            data |= pins.get(i).isOn() ? 1 << i : 0;
        }
        return data;
    }

    /**
     * Implementa l'interfaccia di ingresso digitale di un singolo piedino digitale di un lettore LLRP.
     */
    private class Pin implements SingleDigitalInput {

        private int portNumber;
        private boolean inverted;

        Pin(int portNumber, boolean inverted) {
            this.portNumber = portNumber;
            this.inverted = inverted;
        }

        @Override
        public String getPropertyName() {
            return "gpi[" + portNumber + "]";
        }

        @Override
        public DeviceNode getParent() {
            return LLRPGpi.this;
        }

        @Override
        public int getPortNumber() {
            return portNumber;
        }

        @Override
        public boolean isOn() throws DeviceException {
            return reader.readGpi(portNumber) ^ inverted;
        }

        @Override
        public void addListener(DigitalInputListener listener) {
            // Each call registers a new sniffer, so adding the same listener twice delivers each
            // event twice until both are removed.
            reader.addMessageSniffer(new BitSniffer(listener), false);
        }

        @Override
        public void removeListener(DigitalInputListener listener) {
            for (LLRPRfidReader.LLRPMessageSniffer sniffer : reader.getMessageSniffers()) {
                // Matching is by reference, so only sniffers created for this pin and this exact
                // listener object are removed.
                if (sniffer instanceof BitSniffer && ((BitSniffer) sniffer).pin == this && ((BitSniffer) sniffer).listener == listener) {
                    reader.getMessageSniffers().remove(sniffer);
                }
            }
        }

        @Override
        public void removeAllListeners() {
            for (LLRPRfidReader.LLRPMessageSniffer sniffer : reader.getMessageSniffers()) {
                // Removes every listener of this pin while leaving the sniffers of other pins in
                // place.
                if (sniffer instanceof BitSniffer && ((BitSniffer) sniffer).pin == this) {
                    reader.getMessageSniffers().remove(sniffer);
                }
            }
        }

        /* Un LLRPMessageSniffer per messaggi di tipo GPIEvent.
           Filtra gli eventi di questo e solo questo piedino e li passa a listener. */
        private class BitSniffer implements LLRPRfidReader.LLRPMessageSniffer<GPIEvent> {

            /**
             * Kept so that removal can tell which pin a sniffer belongs to.
             */
            private Pin pin = Pin.this;
            private DigitalInputListener listener;

            private BitSniffer(DigitalInputListener listener) {
                this.listener = listener;
            }

            @Override
            public void handleMessage(LLRPMessage llrp) {
                if (llrp != null && llrp instanceof READER_EVENT_NOTIFICATION) {
                    READER_EVENT_NOTIFICATION event = (READER_EVENT_NOTIFICATION) llrp;
                    GPIEvent g = event.getReaderEventNotificationData().getGPIEvent();
                    // Events for other ports are dropped; the event's port number is compared with
                    // this pin's number, so events reach the pin only when both use the same
                    // numbering.
                    if (g != null && g.getGPIPortNumber().intValue() == portNumber) {
                        handleEvent(g);
                    }
                }
            }

            @Override
            public void handleEvent(GPIEvent gpi) {
                // The reported level is inverted the same way as in isOn, so listeners and polling
                // see the same logic value.
                listener.stateChanged(gpi.getGPIEvent().toBoolean() ^ inverted);
            }

        };

    }

}
