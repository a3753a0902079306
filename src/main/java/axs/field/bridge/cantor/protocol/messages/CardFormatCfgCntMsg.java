package axs.field.bridge.cantor.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BaseTextUtils;

/*
 *  D	44	/ 	xxxx	x  xxxxxxxxxxxxxxxxx  y  t	x  xxxx	xx  xxxx		B	C
 */


public class CardFormatCfgCntMsg extends GenericTty1Msg {

    //  TODO: sostituisce con il fi0ile di configurazione i numero di cifre del plant code e numero di cifre del codice tessera
    public final static int PLANT_CODE_CIPHERS = 4;
    public final static int CARD_CODE_CIPHERS = 17;
    public final static int PIN_CODE_CIPHERS = 4;

    //  Card format
    private final CardFormat format;

    /**
     * Costruttore del macaggio di configurazione del formato della tessera
     */
    public CardFormatCfgCntMsg() {
        // With no explicit format, the format is read from the device bean each time the message
        // is built.
        this(null);
    }

    /**
     * Costruttore del macaggio di configurazione del formato della tessera
     * 
     * @param format
     */
    public CardFormatCfgCntMsg(CardFormat format) {
        super();
        this.format = format;
    }

    @Override
    public int getDataMessage(byte[] array, int position) {
        final CardFormat format = getCardFormat();
        // Digit counts are capped at the widths the frame allows: 4 for the plant code and 17 for
        // the card code.
        position = MsgUtils.addChr(array, position, Math.min(format.getPlantCodeCiphers(), PLANT_CODE_CIPHERS));
        position = MsgUtils.addNum(array, position, format.getPlantCodePosition());
        position = getPlantCodeStr(array, position);
        position = MsgUtils.addChr(array, position, 0);
        position = MsgUtils.addNum(array, position, format.getCardEditionCiphers());
        position = MsgUtils.addNum(array, position, format.getCardEditionPosition());
        position = MsgUtils.addChr(array, position, Math.min(format.getCardCodeCiphers(), CARD_CODE_CIPHERS));
        position = MsgUtils.addNum(array, position, format.getCardCodePosition());
        position = MsgUtils.addNum(array, position, format.getExpireDataFlagPosition());
        // The expiry flag is 1 only when an expiry position greater than 0 is configured.
        position = MsgUtils.addNum(array, position, format.getExpireDataPosition() > 0 ? 1 : 0);
        position = MsgUtils.addNum(array, position, format.getExpireDataPosition());
        position = MsgUtils.addNum(array, position, 0);
        return position;
    }

    @Override
    public byte getCodeMessage() {
        return 0x44;
    }

    @Override
    public int getDataLenght() {
        // Fixed data length; it must stay in step with the fields written in getDataMessage.
        return 23;
    }

    @Override
    public byte[] getReply() {
        return TTY1Constants.MSG_ACK_ARRAY;
    }

    private int getPlantCodeStr(byte[] array, int position) {
        final CardFormat format = getCardFormat();
        // With no format, the plant code is sent as four '0' characters.
        return MsgUtils.addStr(array, position, format == null ? BaseTextUtils.fill("", PLANT_CODE_CIPHERS, '0') : LegacyDeviceBean.verifyNumericString(format.getPlantCode(), PLANT_CODE_CIPHERS));
    }

    private CardFormat getCardFormat() {
        return format == null ? MsgUtils.getCardFormat(getBean(), false) : format;
    }
    
}
