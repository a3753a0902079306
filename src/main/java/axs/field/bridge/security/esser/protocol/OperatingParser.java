/*
 * Handles incoming operating telegrams with code 17. It decodes the fixed field layout, maps the
 * object address to an AXS id and alarm code, queues an EventMessage for the protocol, and answers
 * the panel. A null result means the packet is not one this parser accepts, which lets
 * PacketHandler try its next parser.
 */
package axs.field.bridge.security.esser.protocol;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.esser.mapper.EsserAddress;
import axs.field.bridge.security.esser.mapper.EsserMappingUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

public class OperatingParser extends BaseParser
{    
    /**
     * Passed to DataPacket.parse together with code 17 to select which function bytes this parser
     * takes.
     */
    private static final byte[] FUNCTS = new byte[]
    {
        0, 
        16, 
        17
    };
    
    public OperatingParser(PacketHandler handler)
    {
        super(handler);
    }
    
    
    @Override
    public EsserPacket getReplyPacket(EsserPacket packet)
    {
        try
        {
            DataPacket cp = DataPacket.parse(packet, (byte) 17, FUNCTS);
            if (cp == null)
                return null;
            
            if (isDeepDebug())
                debug("PROCESSING OPERATING TELEGRAM");
            // Each read advances through the payload, so these statements follow the telegram's
            // field order, the same order OperatingPacket writes. The address stays a signed int;
            // the other fields become unsigned values.
            int SP_MT_FUNCT = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
            int SP_MT_NUM   = MathUtils.getUnsignedShort(cp.getByteStore().getShort());
            int SP_MT_TIPO  = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
            int SP_MT_PANNO = MathUtils.getUnsignedShort(cp.getByteStore().getShort());
            int SP_MT_INDIR = cp.getByteStore().getInt();
            int SP_MT_DET   = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
            int SP_MT_PARM  = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
            debug("OPERANTING PARSER--------------------");
            debug("Function    : " + EsserMappingUtils.getOperatingTelegramFunction(SP_MT_FUNCT));
            debug("TelegrNumber: " + OperatingPacketFormatter.getTelegramNumber((short) SP_MT_NUM));
            debug("ObjectType  : " + EsserMappingUtils.getObjectType(SP_MT_TIPO));
            debug("Panel       : 0x" + TextUtils.hex((short) SP_MT_PANNO));
            debug("Address     : 0x" + Integer.toHexString(SP_MT_INDIR));
            debug("Detector    : " + SP_MT_DET);
            debug("Parameter   : " + SP_MT_PARM);
            debug("-------------------------------------");
            
            debug("LOGICAL PARSER-----------------------");
            // The lookup address uses type, panel, address and detector. The parameter only
            // appears in the debug output.
            EsserAddress ad = new EsserAddress(SP_MT_TIPO, SP_MT_PANNO, SP_MT_INDIR, SP_MT_DET, this);
            
            int axsId = handler.getMapper().getId(ad);
            boolean isActivation = EsserMappingUtils.getBooleanValue(SP_MT_FUNCT, SP_MT_TIPO);
            short axscode = EsserMappingUtils.getAxsAlarmCode(SP_MT_FUNCT, SP_MT_TIPO);
            // The event gets the local clock time at reception.
            long msec = System.currentTimeMillis();
            debug("Alarm.AXS_ID: " + axsId);
            debug("Alarm.Code  : " + AlarmUtils.getEventString(axscode, isActivation));
            debug("Alarm.Time  : " + TextUtils.getPreciseTime(msec));
            debug("-------------------------------------");
            
            
            // An id or code of 0 means the mapping failed. The event is dropped, but the telegram
            // is still answered.
            if (axsId == 0 || axscode == 0)
            {
                if (isDeepDebug())
                    debug("UNABLE TO RETRIEVE MESSAGE PARAMETERS: DROPPING MESSAGE.");
            }
            else
            {
                EventMessage msg = new EventMessage(axsId, axscode, isActivation, msec);
                handler.enqueIncomingMessages(new Message[] { msg });
            }
            
            // When sendAck allows it, the reply is an AckPacket echoing the received telegram
            // number. Otherwise the handler builds its short reply.
            if (sendAck(SP_MT_FUNCT, SP_MT_TIPO))
                return new AckPacket(handler.getNextMessageNumber(), (byte) 0, (short) SP_MT_NUM, (byte) 0);
                
            return handler.getReply(cp, true);
        }
        catch (Throwable t)
        {
            error(t);
            return handler.getReply(packet, false);
        }
    }
    
    private boolean sendAck(int functionCode, int objectType)
    {
        return false;
    }
    
}
