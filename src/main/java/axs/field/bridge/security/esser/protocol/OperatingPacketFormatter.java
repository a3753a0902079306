/*
 * Turns queued messages into operating telegrams for the panel. getCommand validates a message,
 * resolves its id to an EsserAddress through the handler's mapper and picks the function byte. The
 * protected getCommandInternal then stamps the packet with the handler's message number and the
 * next telegram number. Failures are logged and reported as null, which callers treat as no packet
 * to send.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserAddress;
import axs.field.bridge.security.esser.mapper.EsserMappingUtils;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.Message;

public class OperatingPacketFormatter extends ProxyDebugger
{
    private final PacketHandler handler;
    private final TelegramCounter counter = new TelegramCounter();
    
    public OperatingPacketFormatter(PacketHandler handler)
    {
        super(handler);
        this.handler = handler;
    }
    
    /**
     * Renders a telegram number for logs by applying MathUtils.swap before hex formatting with a
     * 0x prefix, the same swap TelegramCounter applies when it issues numbers.
     */
    public static String getTelegramNumber(short s)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("0x").append(TextUtils.hex(MathUtils.swap(s)));
        return sb.toString();
    }
    
    
    /**
     * Never throws. Any Throwable is logged and turned into null.
     */
    public EsserPacket getCommand(Message msg)
    {
        try
        {
            return getCommandInternal(msg);
        }
        catch(Throwable th)
        {
            error(th);
            return null;
        }
    }
    
    
    /**
     * Only an OutputActivation carries its own on/off flag. Any other message, or a failure while
     * reading one, falls back to the mapping default.
     */
    private boolean getBooleanValue(Message msg)
    {
        try
        {
            if (OutputActivation.isOutputActivation(msg))
                return ((OutputActivation) msg).isActivate();
        }
        catch(Throwable th)
        {
            error("UNABLE TO PROCESS OUTPUT: " + msg);
            error(th);
        }
        return EsserMappingUtils.defaultBooleanValue();
    }
    
    private EsserPacket getCommandInternal(Message msg)
    {
        int code = msg.getCode();
        // Each check below ends with a log line and null. An unmapped code, a message without an
        // id, or an id with no address never reaches packet building.
        if (!EsserMappingUtils.isValidOperatingFunction(code))
        {
            debug("#> WAR: NOT IMPLEMENTED [" + msg.getGroup() + "," + msg.getType() + "]");
            return null;
        }
        if (!(msg instanceof IdMessage))
        {
            error("This message should be an 'IdMessage': " + msg);
            return null;
        }
        IdMessage idmsg = (IdMessage) msg;
        if (idmsg.id == null)
        {
            error("'id' should be not null here: " + msg);
            return null;
        }
        int axsId = idmsg.id;
        EsserAddress address = handler.getMapper().getEsserAddress(axsId);
        if (address == null)
        {
            error("Object#" + axsId + " not found.");
            return null;
        }
        byte fnesser = (byte) EsserMappingUtils.getOperatingFunction(code, getBooleanValue(msg));
        // The parameter byte is always 0 for messages that come through this path.
        int param = 0;
        debug("#> CMD: Code  =" + Integer.toHexString(code));
        return getCommandInternal(fnesser, address, (byte) param);
    }
    
    protected EsserPacket getCommandInternal(byte fnesser, EsserAddress address, byte param)
    {
        // Each call consumes one telegram number, even for a packet that is never sent. address is
        // dereferenced directly, so it must not be null.
        byte progressivo = handler.getNextMessageNumber();
        short nMsg = counter.getNextTelegramNumber();
        OperatingPacket packet = new OperatingPacket(progressivo, 
            fnesser, nMsg, 
            address.objectType, address.panel, 
            address.address, address.detector, param);
        debug("#> CMD: " + EsserMappingUtils.getOperatingTelegramFunction(fnesser));
        debug("#> CMD: ObjAdd=" + address);
        debug("#> CMD: Packet=" + packet);
        return packet;
    }
    
    /**
     * One counter per formatter instance, so telegram numbers are sequential only within that
     * instance.
     */
    private class TelegramCounter
    {
        private static final short START = 0;
        /**
         * MAX is -1, which is 0xFFFF when read as unsigned, so the counter runs through every
         * 16-bit value before returning to START.
         */
        private static final short MAX = -1;
        private short counter = START;
        public short getNextTelegramNumber()
        {
            short returned = counter;
            counter++;
            // Short arithmetic wraps 0xFFFF + 1 to 0, so after the last value the counter is back
            // at START.
            if (Short.toUnsignedInt(counter) > Short.toUnsignedInt(MAX))
                counter = START;
            // The value before the increment is returned, so the first telegram gets START.
            return MathUtils.swap(returned);
        }
    }
}
