/*
 * Answers polling telegrams. When the panel requests transmission, it takes queued messages from
 * the handler and turns the first usable one into a status request, time packet or operating
 * command; otherwise it sends the handler's standard reply. Its RequestStatusManager keeps the
 * position in the status-request sequence.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserAddress;
import axs.field.bridge.security.esser.mapper.EsserGenericSendMessage;
import axs.util.message.Message;

public class PollingParser extends BaseParser
{
    private final RequestStatusManager statusManager = new RequestStatusManager();
    private final OperatingPacketFormatter formatter;
    
    public PollingParser(PacketHandler handler)
    {
        super(handler);
        formatter = new OperatingPacketFormatter(handler);
    }
    
    public RequestStatusManager getRequestStatusManager()
    {
        return statusManager;
    }
    
    @Override
    public void setCommunicationFailure(boolean status)
    {
        // A false status restarts the status-request sequence from the first code.
        if (!status)
            statusManager.reset();
    }
    
    @Override
    public EsserPacket getReplyPacket(EsserPacket packet)
    {
        try
        {
            if (!packet.isPollingTelegram()) return null;
            if (isDeepDebug()) debug("POLLING RECEIVED.");
            // A command is sent only for a polling telegram that requests transmission. With
            // nothing to send, the standard reply follows.
            if (packet.isRequestTransmission())
            {
                EsserPacket cmd = getCommand();
                if (cmd != null) return cmd;
            }
            return handler.getReply(packet, true);
        }
        
        catch(Throwable t)
        {
            error(t);
            return handler.getReply(packet, false);
        }
    }
    
    
    private EsserPacket getCommand()
    {
        // Each message taken from the queue is consumed even when it yields no packet, so unusable
        // messages are discarded, not retried. The loop ends at the first packet or an empty
        // queue.
        while(true)
        {
            Message msg = handler.getNextMessage();
            if (msg == null) return null;
            
            EsserPacket packet = getCommand(msg);
            if (packet != null)
            {
                debug("#> MSG: " + msg);
                debug("#> PKT:" + packet);
                return packet;
            }
            else if (isDeepDebug())
            {
                debug("#> MSG: " + msg);
                debug("#> NO PACKET.");
            }
        }
    }
    
    
    private EsserPacket getCommand(Message msg)
    {
        switch (msg.getCode())
        {
            // Returns null once the status sequence is exhausted, so the loop moves on to the next
            // message.
            case 983044:
                return statusManager.getRequestStatus(handler.getNextMessageNumber());
                
            case 983050:
                return new TimePacket(handler.getNextMessageNumber());
                
            case 983063:
                // The cast requires an EsserGenericSendMessage. A ClassCastException propagates to
                // the catch in getReplyPacket, which answers with actionExecuted false.
                EsserGenericSendMessage esgsm = (EsserGenericSendMessage) msg;
                EsserAddress ad = handler.getMapper().getEsserAddress(esgsm.objectType, esgsm.acronym);
                return formatter.getCommandInternal(esgsm.operatingFunction, ad, esgsm.parameter);
                
            default:
                return formatter.getCommand(msg);
        }
    }
    
}
