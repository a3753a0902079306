/*
 * Status request telegram with code 0x10 and function SP_FN_STATE_REQ. Its one-byte payload is the
 * requested status code, as issued by RequestStatusManager.
 */
package axs.field.bridge.security.esser.protocol;

public class StatusPacket extends DataPacket
{
    public static final byte SP_CD_STATE       = (byte) 0x10;
    public static final byte SP_FN_STATE_REQ   = 0x00;
    
    private StatusPacket(boolean ack, byte progressive, byte[] data)
    {
        super(ack, SP_CD_STATE, progressive, SP_FN_STATE_REQ, (short) (byte) data.length, data);
    }
    
    public StatusPacket(byte progressive, byte code)
    {
        this(false, progressive, new byte[] { code });
    }
}
