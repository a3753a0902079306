/*
 * Base for TTY1 messages: subclasses supply the code and data, and createMessage frames them
 * through TTY1Utils.getMessage, keeping the last non-null device bean for later calls.
 */
package axs.field.bridge.tty1;

import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

public abstract class GenericTty1Msg 
        extends CachedLegacyMsg
{
    private LegacyDeviceBean bean        = null;
    public  final LegacyDeviceBean getBean()
    { 
        return this.bean; 
    }        
    private static final int TYPE_MSG_POSITION = 0;
    /**
     * Identifica il tipo di messaggio ricevuto
     * @param buffer
     */
    public static byte getMessageType(byte[] buffer)
    {
        // The type is the first byte; an empty array throws ArrayIndexOutOfBoundsException.
        return buffer[TYPE_MSG_POSITION];
    }
    /**
     * Restituisce il messaggio secondo il tipo
     * di protocollo.
     */
    protected ByteStore createMessage(LegacyDeviceBean bean,boolean forcePanda)
    {
        // A null bean keeps the one stored before, and TTY1Utils.getMessage falls back to getBean
        // in that case.
        if(bean!=null)
            this.bean = bean;
        return TTY1Utils.getMessage(bean,this,forcePanda);
    }
    public int getMinLenght()
    {
        return 4;
    }
    public boolean useExtendedCrc()
    {
        return false;
    }
}
