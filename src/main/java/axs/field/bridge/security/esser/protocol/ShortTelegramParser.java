/*
 * Accepts only short telegrams. Code 1 gets a polling telegram; any other code gets a short reply
 * echoing the packet number. Failures yield a reply with actionExecuted false.
 */
package axs.field.bridge.security.esser.protocol;

public class ShortTelegramParser extends BaseParser
{
    public ShortTelegramParser(PacketHandler handler)
    {
        super(handler);
    }
    
    @Override
    public EsserPacket getReplyPacket(EsserPacket packet)
    {
        try
        {
            // Returning null hands other telegrams to the next parser in PacketHandler.
            if (!packet.isShortTelegram()) return null;
            
            CommandPacket cp = new CommandPacket(packet);
                
            if (isDeepDebug())
            {
                debug("PROCESSING SHORT TELEGRAM.");
                debug("MESSAGE PARSER-----------------------");
                debug("Message Code: " + cp.getCode());
                debug("Message Num.: " + cp.getNum());
                debug("-------------------------------------");
            }
            
                if (cp.getCode() == 1)
                    return handler.getPolling(true);
                else
                    return handler.getReply(packet, true);
        }
        catch(Throwable t)
        {
            error(t);
            return handler.getReply(packet, false);
        }
    }
}
