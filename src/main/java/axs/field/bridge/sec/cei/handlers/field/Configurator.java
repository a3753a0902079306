/*
 * Registers a handler with identifier 4 that answers neither incoming application messages nor
 * polls; both methods return the shared EMPTY array.
 */
package axs.field.bridge.sec.cei.handlers.field;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;

public class Configurator extends QueuedApplicationHandler {

    public Configurator(CeiMessageCreator creator) {
        super(creator, (byte) 4);
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        return EMPTY;
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        return EMPTY;
    }

}
