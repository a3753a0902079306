/*
 * Holds one enquiry record parsed either from comma-separated text or from a binary ByteStore
 * frame, and exposes its code, card, timestamp and card format details. The text constructor fills
 * the source and the optional format id and entry flag. The binary constructor fills the direction
 * flag and leaves those fields at zero or null.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.BaseDateTime;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.Tokenizer;

public class TTY1EnquiryParameters {

    /**
     * Fixed byte width of the code field in the binary frame.
     */
    private static final int ENQUIRY_CODE_LENGTH = 5;

    private final boolean versusRightLeft;
    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int min;
    private final int sec;
    private final String code;
    private final String card;
    private final int source;
    private final Byte formId;
    private final Boolean entry;
    
    public TTY1EnquiryParameters(String msg) {
        this(new Tokenizer(msg));
    }   
    
    /**
     * Reads tokens in this order: date, time, code, card and source, then an optional format id
     * and entry flag; a time token of 093005 gives hour 9, min 30 and sec 5.
     */
    public TTY1EnquiryParameters(Tokenizer tkn) {
        versusRightLeft = false;
        String date = tkn.nextToken(",").trim();  // yyyyMMdd
        year = Integer.parseInt(date.substring(0 ,4));
        month = Integer.parseInt(date.substring(4 ,6));
        day = Integer.parseInt(date.substring(6 ,8));
        String time = tkn.nextToken().trim(); // hhmmss
        hour = Integer.parseInt(time.substring(0, 2));
        min = Integer.parseInt(time.substring(2, 4));
        sec = Integer.parseInt(time.substring(4, 6));
        code = tkn.nextToken().trim();
        card = tkn.nextToken().trim();
        source = Integer.parseInt(tkn.nextToken().trim());
        // When the text ends after the source, the format id and entry stay null, and toString
        // leaves them out.
        formId = tkn.hasMoreTokens() ? tkn.nextByte() : null;
        entry = tkn.hasMoreTokens() ? tkn.nextBoolean() : null;
    }

    public boolean isValidCardFormatIndex() {
        return source > 0;
    }
    
    /**
     * Turns the one-based source into a zero-based index, so source 3 gives 2, while source 0 or
     * below gives 0, which isValidCardFormatIndex reports as invalid.
     */
    public int getCardFormatIndex() {
        return (source > 0 ? source - 1 : 0);
    }

    /**
     * The current position marks the end of the record: fields are read from offset 4, the card
     * takes every byte left up to the saved position, and the position is restored afterwards.
     */
    public TTY1EnquiryParameters(ByteStore bs) {
        final int save = bs.getPosition();
        bs.seek(4);
        versusRightLeft = ((char) bs.getByte() == '0'); 
        year = TTY1Utils.getYear(bs);
        month = MsgUtils.getNumber(bs);
        day = MsgUtils.getNumber(bs);
        hour = MsgUtils.getNumber(bs);
        min = MsgUtils.getNumber(bs);
        sec = 0;
        code = bs.getByteString(ENQUIRY_CODE_LENGTH);
        card = bs.getByteString(save - bs.getPosition());
        source = 0;
        formId = null;
        entry = null;
        bs.seek(save);
    }

    @Override
    public String toString() {
        return 
            "[code=" + getCode() + ",card=" + getCard() 
                + ",date=" + TextUtils.getDateTime(getDateTime())
                + ",ver.=" + isVersusRightLeft()
                + ",indx=" + getCardFormatIndex()
                + (formId == null ? "" : ",formatId=" + formId)
                + (entry == null ? "" : ("," + (entry ? "entry" : "exit"))) 
        + "]";
    }
    
    public String getCard() {
        return card;
    }
    
    public String getCode() {
        return code;
    }

    public boolean isVersusRightLeft() {
        return versusRightLeft;
    }

    public long getDateTime() {
        return BaseDateTime.getTime(year, month, day, hour, min, 0);
    }

    public int getSource() {
        return source;
    }

    public Boolean isEntry() {
        return entry;
    }

    public Byte getFormatId() {
        return formId;
    }
}
