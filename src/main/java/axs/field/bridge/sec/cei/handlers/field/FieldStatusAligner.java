/*
 * Answers status requests by looking up the digital transitions mapped to the requested CEI
 * address. It returns them in DigitalStatusOutgoingPacket messages that hold at most 32
 * transitions each. Polling produces nothing. Messages that are not status requests, or that fail
 * to parse, get an empty reply, and parse failures are logged.
 */
package axs.field.bridge.sec.cei.handlers.field;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalStatusOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;

public class FieldStatusAligner extends QueuedApplicationHandler {

    /**
     * Upper bound on transitions per status packet; longer arrays are split into slices of this
     * size.
     */
    private static final int TRANSITIONS_PER_MESSAGE = 32;

    public FieldStatusAligner(CeiMessageCreator creator) {
        super(creator, (byte) 2);
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        return EMPTY;
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        try {
            CommandPacket packet = new CommandPacket(message, (byte) 0, this);
            debug("STATUS ALIGNER MSG RECEIVED: " + packet);
            if (packet.isStatusRequest())
                return getResponse(packet.getCeiAddress());
        } catch (Throwable th) {
            error(th);
        }
        return EMPTY;
    }

    private OutgoingPacket[] getResponse(CeiAddress address) {
        DigitalTransition[] transitions = CeiMapper.get(getId()).getDigitalTransitions(address);
        debug("Transitions: " + getString(transitions));
        return getResponse(transitions);
    }

    private OutgoingPacket[] getResponse(DigitalTransition[] transitions) {
        // A null or empty lookup still yields one packet, so a valid status request always gets an
        // answer.
        if ((transitions == null) || (transitions.length <= 0))
            return new OutgoingPacket[]{
                    new DigitalStatusOutgoingPacket(this, transitions)
            };
        // Ceiling division: 70 transitions give 70 / 32 = 2, and the remainder of 6 adds one more,
        // for 3 messages.
        int messages = transitions.length / TRANSITIONS_PER_MESSAGE;
        if (transitions.length % TRANSITIONS_PER_MESSAGE != 0)
            messages++;
        // Up to 32 transitions fit in one message, so the whole-array constructor is used instead
        // of a slice.
        if (messages == 1)
            return new OutgoingPacket[]{
                    new DigitalStatusOutgoingPacket(this, transitions)
            };
        OutgoingPacket[] res = new OutgoingPacket[messages];
        for (int i = 0; i < messages; i++) {
            // For 70 transitions the (index, len) pairs are (0,32), (32,32) and (64,6); the last
            // slice takes whatever is left.
            int index = i * TRANSITIONS_PER_MESSAGE;
            int len = transitions.length - index;
            if (len > TRANSITIONS_PER_MESSAGE)
                len = TRANSITIONS_PER_MESSAGE;
            res[i] = new DigitalStatusOutgoingPacket(this, transitions, index, len);
        }
        return res;
    }

    private String getString(DigitalTransition[] transitions) {
        // Returns "[null]" for a null array and "[]" for an empty one; otherwise it returns the
        // elements separated by commas.
        if (transitions == null)
            return "[null]";
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
        sb.append('[');
        for (int i = 0; i < transitions.length; i++) {
            if (i > 0)
                sb.append(',');
            sb.append(transitions[i].toString());
        }
        sb.append(']');
        return sb.toString();
    }

}
