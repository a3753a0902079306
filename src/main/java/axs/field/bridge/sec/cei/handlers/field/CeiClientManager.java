/*
 * Reads each incoming application message as a common packet and, when its type is 1, sets the
 * local clock from the integer carried in the packet data, after converting it with CeiTime. It
 * never produces a reply, either to incoming messages or to polling.
 */
package axs.field.bridge.sec.cei.handlers.field;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.CommonPacket;
import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.MainLib;

public class CeiClientManager extends QueuedApplicationHandler {

    public CeiClientManager(CeiMessageCreator creator) {
        super(creator, (byte) 3);
    }

    @Override
    protected OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket message) {
        try {
            CommonPacket packet = new CommonPacket(message, (byte) 0);
            switch (packet.getType()) {
                // date/time set request
                case 1:
                    // The integer read from the packet data is a protocol time value; CeiTime
                    // converts it to Java time before MainLib applies it.
                    MainLib.setTime(CeiTime.getJavaTime(packet.getData().getInt()));
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            // Any failure, including a malformed packet, is logged and swallowed, so the method
            // still returns EMPTY.
            error(th);
        }
        return EMPTY;
    }

    @Override
    protected OutgoingPacket[] getPollingMessageResponse() {
        return EMPTY;
    }

}
