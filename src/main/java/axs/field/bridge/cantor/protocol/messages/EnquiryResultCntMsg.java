/*
 * Builds the answer to a remote diagnostic enquiry: code 0x45, with the text as the whole payload.
 * The text is always passed through TextUtils.getString with the bounds 20 and 600 and a space
 * filler. The frame is then prepared at once by getOutMessage with the given bean.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.object.beans.LegacyDeviceBean;
import axs.util.TextUtils;

public class EnquiryResultCntMsg extends GenericTty1Msg {

    //  Caratteri del messaggio
    private static final int MIN_TEXT_LENGTH = 20;
    /**
     * The limit is far larger than the 80 used by AuthorizationCntMsg, so longer diagnostic output
     * can be sent.
     */
    private static final int MAX_TEXT_LENGTH = 600;
    private static final char FILLER = ' ';
    
    //  Parametri del messaggio
    private String text;       //  Messaggio sull' L.C.D.
    private String charset;   //  Charset del messaggio

    /**
     * Costrutotre del messaggio di risultato diagnostica
     * 
     * @param bean
     * @param text
     * @param charset
     */
    public EnquiryResultCntMsg(LegacyDeviceBean bean, String text, String charset) {
        super();
        this.text = TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER);
        this.charset = charset;
        // Called after text and charset are set, because the payload and its length are taken from
        // them.
        getOutMessage(bean, false);
    }

    @Override
    public int getDataMessage(byte[] array, int position) {
        return MsgUtils.addStr(array, position, text, charset);
    }

    @Override
    public byte getCodeMessage() {
        return 0x45;
    }

    @Override
    public int getDataLenght() {
        // The payload length is exactly the adjusted text length, with no extra fields.
        return text.length();
    }

    @Override
    public byte[] getReply() {
        return TTY1Constants.MSG_ACK_ARRAY;
    }

    @Override
    protected boolean isCacheDisabled() {
        // Caching is disabled because each instance carries its own text.
        return true;
    }
    
}
