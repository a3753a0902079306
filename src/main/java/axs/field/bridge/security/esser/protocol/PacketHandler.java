/*
 * Base class that links the packet parsers with EsserProtocol. Most members forward to the
 * protocol for the mapper, message queues, wake-up and name. getReplyPacket offers an incoming
 * packet to each parser from getPacketParsers in turn and returns the first non-null reply.
 * Parsers call back into getReply, getPolling, getNextMessageNumber and enqueIncomingMessages to
 * build answers and pass decoded events on. When no parser accepts a packet, or building a reply
 * fails, a fallback reply is still produced.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserIdMapper;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;

abstract class PacketHandler extends ProxyDebugger implements MessageReceiver, PacketParser
{
    private static final boolean POLLING_OK_ON_ERROR = true;
    private static final boolean REPLY_ACK_ON_ERROR = true;
    
    private final EsserProtocol protocol;
    
    protected static final byte SP_CD_ACK                  = (byte) 0x00;
    protected static final byte SP_CD_NAK                  = (byte) 0x01;
    protected static final int MESSAGE_NUMBER_START = 1;
    
    PacketHandler(EsserProtocol protocol)
    {
        super(protocol);
        this.protocol = protocol;
    }
    
    public final EsserIdMapper getMapper()
    {
        return protocol.getMapper();
    }
    
    @Override
    public final void enque(Message msg)
    {
        protocol.enque(msg);
    }
    
    @Override
    public final String getName()
    {
        return TextUtils.getName(this) + "[" + protocol.getName() + "]";
    }
    
    @Override
    public final void wakeUp()
    {
        protocol.wakeUp();
    }
    
    /**
     * Builds a polling telegram flagged with whether the protocol has messages waiting to be sent.
     */
    public final EsserPacket getPolling(boolean actionExecuted)
    {
        EsserPacket pkt = EsserPacket.getPolling(actionExecuted);
        pkt.setRequestTransmission(protocol.hasMessages());
        return pkt;
    }   
    
    /**
     * Returns the constant MESSAGE_NUMBER_START, so every packet the parsers build carries this
     * value unless a subclass overrides the method.
     */
    public byte getNextMessageNumber()
    {
        return MESSAGE_NUMBER_START;
    }
    
    protected abstract PacketParser[] getPacketParsers();
    
    @Override
    public final EsserPacket getReplyPacket(EsserPacket packet)
    {
        PacketParser[] parsers = getPacketParsers();
        // Order matters. The first parser to return non-null wins, so a parser must return null
        // for packets it does not own.
        if (parsers != null)
        {
            for(int i = 0; i < parsers.length; i++)
            {
                EsserPacket pp = parsers[i].getReplyPacket(packet);
                if (pp != null)
                {
                    if (isDeepDebug())
                    {
                        debug("###--------------------------");
                        debug("### Incoming message: " + packet);
                        debug("### Parser success  : " + parsers[i]);
                        debug("### Reply message   : " + pp);
                        debug("###--------------------------");
                    }
                    return pp;
                }
            }
        }
        error("UNABLE TO PROCESS INCOMING MESSAGE: " + packet);
        return getReply(packet, false);
    }
    
    public final EsserPacket getReply(EsserPacket packet, boolean actionExecuted)
    {
        try
        {
            // Missing and polling packets cannot get a short reply, so both are answered with a
            // polling telegram instead.
            if (packet == null)
                return unableToProcess(actionExecuted);
            if (packet.isPollingTelegram())
                return unableToProcess(actionExecuted);
            // A packet that is not already a CommandPacket is wrapped, so its number can be
            // echoed.
            CommandPacket cp = (packet instanceof CommandPacket) ? 
                (CommandPacket) packet : new CommandPacket(packet);            
            return getShortReply(cp, actionExecuted);
        }
        catch (Throwable te)
        {
            Logger.drop(te);
            return unableToProcess(actionExecuted);
        }
    }
    
    /**
     * Answers with getPolling(true) whatever actionExecuted is.
     */
    private final EsserPacket unableToProcess(boolean actionExecuted)
    {
        return getPolling(true);
    }
    
    /**
     * Echoes the incoming packet number and passes the protocol's has-messages flag to the reply.
     */
    private final EsserPacket getShortReply(CommandPacket packet, boolean actionExecuted)
    {
        // errors are acknowledged as well, so the reply is always an ACK
        return new CommandPacket(
            protocol.hasMessages(),
            (REPLY_ACK_ON_ERROR || actionExecuted) ? SP_CD_ACK : SP_CD_NAK, 
            packet.getNum());
    }
    
    /**
     * Null arrays and null entries are skipped. StatusParser relies on this for the entries it
     * drops.
     */
    public final void enqueIncomingMessages(Message[] messages)
    {
        if (messages != null)
            for(int i = 0; i < messages.length; i++)
                if (messages[i] != null)
                    protocol.enqueIncomingMessage(messages[i]);
    }
    
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.getName(this));
        sb.append("[protocol=").append(protocol.getName()).append(']');
        return sb.toString();
    }

    public final Message getNextMessage()
    {
        return protocol.getNextMessage();
    }
    
    @Override
    public final void setCommunicationFailure(boolean b)
    {
        // Forwards the state to every parser. PollingParser uses a false state to restart its
        // status-request sequence.
        PacketParser[] parsers = getPacketParsers();
        if (parsers == null) return;
        for(int i = 0; i < parsers.length; i++)
        {
            parsers[i].setCommunicationFailure(b);
        }
    }
}
