package axs.field.bridge.sec.cei.handlers;

import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;

public interface CeiApplicationHandler
    extends CeiMessageHandler
{
    public OutgoingPacket getResponse(IncomingPacket input);
    public void setCommunicationFailure(boolean onoff);
    
    //
    // Number of first pending message (i.e. counter),
    // which may be read before making decision which of the handlers to use.
    // Default value for handlers without queues should be MAX_VALUE.
    //
    public long getMessageCounter();
    /**
     * Time stamp of the first pending message, MAX_VALUE when nothing is queued.
     */
    public long getTimeStamp();
    
}
