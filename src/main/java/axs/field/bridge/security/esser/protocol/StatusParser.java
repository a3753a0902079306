/*
 * Decodes status telegrams: code 16 with one of the three FUNCTS. The payload is a count followed
 * by that many fixed-size entries. Each entry is mapped to an AXS id and alarm code and turned
 * into an EventMessage, and entries that cannot be mapped are dropped. All resulting events are
 * queued together before the handler builds the reply.
 */
package axs.field.bridge.security.esser.protocol;

import axs.db.types.AlarmUtils;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.esser.mapper.EsserAddress;
import axs.field.bridge.security.esser.mapper.EsserMappingUtils;
import axs.util.BaseDateTime;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.Message;

public class StatusParser extends BaseParser
{
    private static final byte SP_FN_STATE_MSG       = 0x01;
    private static final byte SP_FN_STATE_REP       = 0x02;
    private static final byte SP_FN_STATE_REP_LAST  = 0x03;

    private static final byte[] FUNCTS = new byte[] { SP_FN_STATE_MSG, SP_FN_STATE_REP, SP_FN_STATE_REP_LAST };
    public StatusParser(PacketHandler handler)
    {
        super(handler);
    }
    
    @Override
    public EsserPacket getReplyPacket(EsserPacket packet)
    {
        try
        {
            DataPacket cp = DataPacket.parse(packet, (byte) 16, FUNCTS);
            if (cp == null)
                return null;
            if (isDeepDebug())
                debug("PROCESSING STATUS MESSAGE");
            // The count byte sizes the array. Each entry then takes 16 bytes: three single bytes,
            // a 2-byte panel, a 4-byte address and seven more single bytes.
            int numMessages = cp.getByteStore().getByte();
            Message[] arrMsg = new Message[numMessages];
            for(int j = 0; j < arrMsg.length; j++)
            {
                // Each read advances through the payload, so the statement order is the field
                // order of an entry.
                int SP_MT_STEVE    = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_TAPPO    = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_TIPO     = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_PANNO    = MathUtils.getUnsignedShort(cp.getByteStore().getShort());
                int SP_MT_INDIR    = cp.getByteStore().getInt();
                int SP_MT_DET      = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_PARM     = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_MIN      = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_ORA      = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_GG       = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_MM       = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                int SP_MT_AA       = MathUtils.getUnsignedByte(cp.getByteStore().getByte());
                // no year given: use the current one, or the previous one if the date would lie in the future
                if (SP_MT_AA == 0xff)
                {
                    DateTime now = new DateTime();
                    SP_MT_AA = now.getYear();
                    DateTime tstat = new DateTime(SP_MT_AA, SP_MT_MM, SP_MT_GG, SP_MT_ORA, SP_MT_MIN, 0);
                    // An entry from late in the previous year, read early in the new one, lands in
                    // the future with the current year, so one year is subtracted.
                    if (tstat.getTime() > now.getTime())
                        SP_MT_AA--;
                }
                
                debug("MESSAGE PARSER-----------------------");
                debug("Message num : " + (j+1) + "/" + arrMsg.length);
                debug("ObjectStatus: " + EsserMappingUtils.getObjectStatus(SP_MT_STEVE));
                debug("EventType   : 0x" + TextUtils.hex((byte) SP_MT_TAPPO));
                debug("ObjectType  : " + EsserMappingUtils.getObjectType(SP_MT_TIPO));
                debug("Panel       : 0x" + TextUtils.hex((short) SP_MT_PANNO));
                debug("Address     : 0x" + Integer.toHexString(SP_MT_INDIR) + "(" + SP_MT_INDIR + ")");
                debug("Detector    : " + SP_MT_DET);
                debug("Parameter   : " + SP_MT_PARM);
                debug("Date/Time   : " + SP_MT_GG + " " + BaseDateTime.getMonth(SP_MT_MM) + " " + SP_MT_AA + " " + SP_MT_ORA + (SP_MT_MIN < 10 ? ":0" : ":") + SP_MT_MIN);
                debug("LOGICAL PARSER-----------------------");
                
                // As in OperatingParser, the lookup address is built from type, panel, address and
                // detector.
                EsserAddress ad = new EsserAddress(SP_MT_TIPO, SP_MT_PANNO, SP_MT_INDIR, SP_MT_DET, this);
                int axsId = handler.getMapper().getId(ad);
                boolean isActivation = EsserMappingUtils.getBooleanValue(SP_MT_STEVE, SP_MT_TIPO, SP_MT_TAPPO);
                // The alarm code also depends on the mapper's isOutActivedOnTest setting.
                short axscode = EsserMappingUtils.getAxsAlarmCode(SP_MT_STEVE, SP_MT_TIPO, isActivation, handler.getMapper().isOutActivedOnTest());
                // Events carry the local reception time. The panel's date and time decoded above
                // only reach the debug output.
                long msec = System.currentTimeMillis();
                debug("Alarm.AXS_ID: " + axsId);
                debug("Alarm.Code  : " + AlarmUtils.getEventString(axscode, isActivation));
                debug("Alarm.Time  : " + TextUtils.getPreciseTime(msec));
                debug("-------------------------------------");
                // A dropped entry leaves its slot null, which enqueIncomingMessages skips. The
                // loop goes on to read the next entry.
                if (axsId == 0 || axscode == 0)
                {
                    if (isDeepDebug())
                        debug("UNABLE TO RETRIEVE MESSAGE PARAMETERS: DROPPING MESSAGE.");
                    continue;
                }
                arrMsg[j] = new EventMessage(axsId, axscode, isActivation, msec);            
            }
        
            // Events are queued only after every entry has been read. A failure midway queues none
            // of them, and the catch answers with actionExecuted false.
            handler.enqueIncomingMessages(arrMsg);
            return handler.getReply(cp, true);
        }
        catch(Throwable t)
        {
            error(t);
            return handler.getReply(packet, false);
        }
    }
}
