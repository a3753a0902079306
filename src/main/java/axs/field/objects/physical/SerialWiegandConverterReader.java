/*
 * Adds tamper handling and a serial printer path to ProximityReader. Device responses go through
 * ProximityReader and then TamperOnlyLogic, and either one can consume a response. Print text is
 * framed as command 52 with the cut type, feed count and text, wrapped by the field protocol as a
 * generic ack-response message, and queued with setCommand. Granting access, and the two
 * screen-show calls that pass on to it, also print a ticket when terminal.properties turns
 * printing on.
 */
package axs.field.objects.physical;

import axs.db.store.DbUtils;
import axs.db.util.DataPrinter;
import axs.field.protocol.FieldMessage;
import axs.interfaces.db.ITransaction;
import axs.object.beans.ReasonBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.properties.Properties;

public class SerialWiegandConverterReader extends ProximityReader implements TamperOnlyDevice {

    private final TamperOnlyLogic tamper = new TamperOnlyLogic(this);

    public SerialWiegandConverterReader() {
        super();
    }

    public byte getObjectClass() {
        return 4;
    }

    public byte getObjectType() {
        return 1;
    }

    /**
     * If either handler returns null, processing stops and null is returned; only a response that
     * both pass back, the parent's first, reaches subclasses.
     */
    protected ByteStore deviceResponse(ByteStore bytestore) {

        if (super.deviceResponse(bytestore) == null) {
            return null;
        }

        if (tamper.deviceResponse(bytestore) == null) {
            return null;
        }

        return bytestore;
    }

    public void setTamperAlarm(boolean isFirstTime) {
        getStatusNotifier().genericSetter((byte) 29, isFirstTime, (short) 41);
    }

    public void printRawString(String msg, short feed, byte type) {

        FieldMessage printRawString = getPrintRawString(msg, feed, type);
        if (printRawString == null) {
            if (isDebug()) {
                debug(addName("String is null!"));
            }
            return;
        }

        setCommand(printRawString);
    }

    public FieldMessage getPrintRawString(String msg, short feed, byte type) {
        // The parent's printRawString runs first for every call, including a null message; because
        // it is a super call, it never reaches an override in a subclass.
        super.printRawString(msg, feed, type);

        if (msg == null) {
            return null;
        }

        if (isDebug()) {
            debug(addName("Sending to printer: " + DataPrinter.toString(msg.getBytes())));
            if (isDeepDebug() || feed != 0) {
                debug(addName(feed + " line feeds."));
            }
            if (isDeepDebug() || type != 0) {
                debug(addName("Cut type # " + type));
            }
        }
        ByteStore msgPrintRawString = createInnerMessage((byte) 52, msg, feed, type);
        return getFieldProtocol().getGenericAckResponseMessage(msgPrintRawString);
    }

    protected ByteStore createInnerMessage(byte protocolCode, String msg, short feed, byte type) {
        // The frame is 3 bytes plus the text length: code, cut type, the feed count as one byte
        // from MathUtils.getByte, then the text cut to 247 characters. A 300-character text
        // therefore gives a 250-byte frame.
        ByteStore bytestore = new ByteStore(3 + getTextLength(msg));
        bytestore.putByte(protocolCode);
        bytestore.putByte(type);
        bytestore.putByte(MathUtils.getByte(feed));
        bytestore.putByteString(msg, getTextLength(msg));
        return bytestore;
    }

    /**
     * Print raw bytes on the card reader's printer
     */
    public FieldMessage getPrintRaw(byte[] msg, short feed, byte type) {

        // Unlike the text path, raw bytes skip the parent's printRawString and are not cut to 247.
        if (msg == null) {
            return null;
        }

        if (isDebug()) {
            debug(addName("Raw message: " + DataPrinter.toString(msg)));
            if (isDeepDebug() || feed != 0) {
                debug(addName(feed + " line feeds."));
            }
            if (isDeepDebug() || type != 0) {
                debug(addName("Cut type # " + type));
            }
        }

        ByteStore msgRawString = createInnerMessage((byte) 52, msg, feed, type);
        return getFieldProtocol().getGenericAckResponseMessage(msgRawString);
    }

    protected ByteStore createInnerMessage(byte protocolCode, byte[] msg, short feed, byte type) {
        ByteStore bytestore = new ByteStore(3 + msg.length);
        bytestore.putByte(protocolCode);
        bytestore.putByte(type);
        bytestore.putByte(MathUtils.getByte(feed));
        bytestore.write(msg);
        return bytestore;
    }

    private int getTextLength(String msg) {
        return msg.length() < 247 ? msg.length() : 247;
    }

    protected void processStatusBits(byte status) {
        // Line failure follows bit 5 of the status byte.
        setLineFailure(TextUtils.getBit(status, 5));
    }

    public boolean isSendBackLightCfgEnabled() {
        return isReaderDebug() || isReaderDeepDebug();
    }

    public void setSessionAccessGranted(boolean debounced, boolean warning, boolean alarm, byte staus, long cardcode, String card, Result result, int pin, ITransaction trans) {
        super.setSessionAccessGranted(debounced, warning, alarm, staus, cardcode, card, result, pin, trans);
        printAccessGaranted(card, trans);
    }

    public void setSessionScreenShow(String screenText, boolean debounced, boolean warning, boolean alarm, byte staus, long cardcode, String card, Result result, int pin, ITransaction trans) {
        // The screen text is not used; the call is handled as a plain access grant, so it also
        // prints.
        setSessionAccessGranted(debounced, warning, alarm, staus, cardcode, card, result, pin, trans);
    }

    public void setSessionScreenHtmlShow(String screenText, boolean debounced, boolean warning, boolean alarm, byte staus, long cardcode, String card, Result result, int pin, ITransaction trans) {
        setSessionAccessGranted(debounced, warning, alarm, staus, cardcode, card, result, pin, trans);
    }

    /**
     * Print message on access granted
     */
    protected void printAccessGaranted(String card, ITransaction trans) {
        oldPrinting(card, trans);
    }

    protected void appensRow(StringBuilder msgBuf, String str) {
        msgBuf.append(TextUtils.center(str, 40));
    }

    protected void loggerInfoWithName(String string) {
        debug(addName(string));
    }

    /**
     * Returns an empty string when no reason is present. Otherwise it returns the short text of
     * the first ReasonBean, or the reason code as a string if no bean is found. Any error is
     * logged and yields an empty string.
     */
    protected String getReason(ITransaction trans) {
        try {
            if (!trans.isReasonPresent()) {
                return "";
            }
            int reason = trans.getReasonCode();
            ReasonBean[] reasonBeanArray = DbUtils.getReasonBean(reason);
            return reasonBeanArray != null && reasonBeanArray.length > 0 ? reasonBeanArray[0].getShortText() : Integer.toString(reason);
        } catch (Throwable th) {
            error(th);
            return "";
        }
    }

    /**
     * Print simple message screen according trminal.properties settings
     *
     * @param value
     * @param trans
     */
    protected void oldPrinting(String value, ITransaction trans) {
        loggerInfoWithName("oldPrinting begin");

        // terminal.properties is read again on each call, so a change takes effect at the next
        // grant; printing stays off unless the enabled key is set.
        Properties properties = new Properties("terminal.properties");

        boolean oldPrinting = properties.get("terminal.temporary.printer.enabled", false);

        if (!oldPrinting) {
            return;
        }

        // When keys are absent, the defaults are 10 line feeds, cut type 2 and the header
        // "Gatekeeper".
        short feeds = (short) properties.get("terminal.temporary.printer.linefeeds", 10);

        byte type = (byte) properties.get("terminal.temporary.printer.cuttype", 2);

        String msg = properties.get("terminal.temporary.printer.header", "Gatekeeper");

        StringBuilder msgBuf = new StringBuilder(200);

        // Four rows are built, header, date, card value and reason, each passed through
        // TextUtils.center with width 40 and appended without separators.
        appensRow(msgBuf, msg);

        appensRow(msgBuf, TextUtils.getDisplayDateTime(trans.getTsDate()));
        appensRow(msgBuf, value);
        appensRow(msgBuf, getReason(trans));

        msg = msgBuf.toString();

        // Goes through printRawString, so a subclass override decides whether the text is sent at
        // once or queued.
        printRawString(msg, feeds, type);
    }
}
