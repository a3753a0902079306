/*
 * Answers short-telegram command 18 with a time packet numbered by the handler's next message
 * number, and returns null for any other request.
 */
package axs.field.bridge.security.esser.protocol;

public class TimeParser extends BaseParser
{
    public TimeParser(PacketHandler packetHandler)
    {
        super(packetHandler);
    }

    public EsserPacket getReplyPacket(EsserPacket request)
    {
        try
        {
            if(!request.isShortTelegram())
            {
                return null;
            }
            
            CommandPacket pkt = new CommandPacket(request);

            switch(pkt.getCode())
            {
                case 18:
                    return new TimePacket(handler.getNextMessageNumber());
                default:
                    return null;
            }
        }
        catch(Throwable th)
        {
            error(th);
        }
        // Reached only when the try block throws, since every path inside it returns.
        return handler.getReply(request, false);
    }
}
