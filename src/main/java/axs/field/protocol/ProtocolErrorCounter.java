/*
 * Tracks a packet count and an error count for one link. Once more than maxPackets packets (1000
 * by default) have been counted, both counts return to zero, so getProtocolErrors reports the
 * errors seen since the last reset, never more than the packets seen.
 */
package axs.field.protocol;

public class ProtocolErrorCounter {
    private int protocolErrors;
    private int protocolPackets;
    private final int maxPackets;

    public ProtocolErrorCounter() {
        this(1000);
    }

    public ProtocolErrorCounter(int maxPackets) {
        this.maxPackets = maxPackets;
    }

    public int getProtocolErrors() {
        if (protocolErrors == 0 || protocolPackets == 0) {
            return 0;
        }
        if (protocolErrors > protocolPackets) {
            protocolErrors = protocolPackets;
        }

        return protocolErrors;
    }

    public void resetProtocolErrors() {
        protocolErrors = protocolPackets = 0;
    }

    public void incTotal() {
        // If the increment overflows to a negative value, the count restarts at 1 rather than
        // going negative.
        if (++protocolPackets <= 0) {
            protocolPackets = 1;
        }

        if (protocolPackets > maxPackets) {
            resetProtocolErrors();
        }
    }

    public void incErrors() {
        if (++protocolErrors <= 0) {
            protocolErrors = 1;
        }
    }
}
