/*
 * Defines the payload-less ACK message: code 0x4B, no data bytes, and a reply it does not care
 * about; at the reply check that list is never dereferenced through a missing message.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;

public class AckCntMsg extends GenericTty1Msg {

    /**
     * Costruttore del messaggio di ACK.
     */
    public AckCntMsg() {
        super();
    }

    @Override
    public int getDataMessage(byte[] array, int position) {
        return position;
    }

    @Override
    public byte getCodeMessage() {
        return 0x4B;
    }

    @Override
    public int getDataLenght() {
        return 0;
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
    }
}
