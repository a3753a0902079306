/*
 * Writes an optional leading item from getStart, the slice transitions[startIndex, startIndex +
 * totalTransitions) and an optional trailing item from getEnd, in that order, into the packet data
 * through copyTo.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.protocol.messages.application.HAOutgoingPacket;
import axs.util.DbTypes;

public abstract class StatusOutgoingPacket extends HAOutgoingPacket {

    protected static final DigitalTransition[] DT_EMPTY = new DigitalTransition[0];

    public StatusOutgoingPacket(CeiMessageHandler handler,
                                   DbTypes[] transitions, int startIndex, int totalTransitions, int sizeOfTransitions,
                                   int numberOfOverheadsTransitions, byte packetType) {
        // Sized from the whole array: 10 records, 2 overheads and size 3 give 36 bytes even when
        // only a slice is written.
        super(handler, packetType, (numberOfOverheadsTransitions + transitions.length) * sizeOfTransitions);

        // Subclass getStart and getEnd run before that subclass's own fields are initialised.
        if(getStart() != null)
            getStart().copyTo(getData());

        for (int i = startIndex; i < startIndex + totalTransitions; i++)
            transitions[i].copyTo(getData());

        if(getEnd() != null)
            getEnd().copyTo(getData());

    }

    protected abstract DbTypes getStart();
    protected abstract DbTypes getEnd();

}
