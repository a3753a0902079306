package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseCommandOutgoingPacket;

/**
* Classe concreta usata dall'handler per richiedere alla centrale lo stato di tutti gli ingressi/uscite (SNAPSHOT)
*/
public class RequestStatusOutgoingPacket extends BaseCommandOutgoingPacket {

    /**
     * Class 0 and number 0 request a snapshot of every element, not a single one.
     */
    public RequestStatusOutgoingPacket(CeiMessageHandler ceiHandler) {
        this(ceiHandler, (byte)0,(short)0);
    }

    public RequestStatusOutgoingPacket(CeiMessageHandler ceiHandler, byte elementClass, short elementNumber) {
        // The two constant bytes are passed through as the base command's fixed codes for a status
        // request.
        super(ceiHandler, (byte) 1, (byte) 1, elementClass, elementNumber);
    }

}
