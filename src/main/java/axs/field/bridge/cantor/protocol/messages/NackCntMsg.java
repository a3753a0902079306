package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/*
 *  NACK	4C	L
 */

public class NackCntMsg extends GenericTty1Msg {

    //  Caratteri del messaggio
    private final static byte NACK_REPLY = 0x4C;
    
    /**
     * Messsaggio di errore.
     */
    public NackCntMsg() {
        super();
    }

    /**
     * Message in a LC device
     * @param bean 
     */
    public NackCntMsg(LegacyDeviceBean bean) {
        // Builds the outgoing frame right away for the given device.
        super();
        getOutMessage(bean, false);
    }
    
    @Override
    public int getDataMessage(byte[] array, int position) {
        return position;
    }

    @Override
    public byte getCodeMessage() {
        return NACK_REPLY;
    }

    @Override
    public int getDataLenght() {
        return 0;
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
    }

    
    //
    //  Ermulazioni per decodifica del messaggio
    //
    
    /**
     * Nel messaggio e' presente un codice di NACK ?
     * 
     * @param store
     * @return
     */
    public static boolean isNackMessage(ByteStore store) {
        // Only the first byte is checked; a null or empty store is never a NACK.
        return store != null && store.array() != null && store.array().length > 0 && store.array()[0] == NACK_REPLY;
    }
    
}
