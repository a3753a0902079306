/*
 * Turns raw frames from a legacy access terminal into transactions. getTransaction reads a
 * one-byte record type and dispatches it: batch records go to the parent handler, reason records
 * to fillReason, canteen key records to fillCanteen, and status records are accepted only in
 * master/slave mode. parseTransaction and parseOnlineTransaction both skip the type and two status
 * bytes, read the code, then read the date fields. The code length of a batch record is inferred
 * from the frame length by getCyphers; for an online record it is the length minus a fixed size.
 * getFixedCode then trims the raw code to the configured digit count.
 */
package axs.field.bridge.cantor;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class CantorTransactionHandler extends LegacyTransactionHandler {

    /**
     * Offset of the first record byte; getCyphers subtracts it from len to get the payload size.
     */
    private static final int START_DATA = 3;
    /**
     * Bytes in one record besides its code; a record is SHELL_LEN plus the code length.
     */
    private static final int SHELL_LEN = 13;
    private static final int TIME_LEN = 10;
    private static final int HEADER_LEN = 2;
    /**
     * Compared with zero to choose parseReason's onLine flag: false from fillReason, true from
     * parseOnlineTransaction.
     */
    private static final int RCV_SECOND = 0;

    private final CantorLike cantor;
    private final boolean FORCE_TIME;

    public CantorTransactionHandler(CantorLike device) {
        super(device);
        cantor = device;
        // Read once at construction, so a later change to the setting does not affect this
        // handler.
        FORCE_TIME = cantor.getChorusSettings().isForceReceiveTimeOnRealtimeTransactions();
    }

    @Override
    protected int getTransactionStartData() {
        return START_DATA;
    }

    @Override
    protected BasicLegacyDevice getDevice() {
        return cantor;
    }

    @Override
    protected int replyStrategyOnEmptyReceived(int received) {
        // In master/slave mode an empty reception returns received unchanged instead of using the
        // parent's strategy.
        return cantor.isMasterSlave() ? received : super.replyStrategyOnEmptyReceived(received);
    }

    @Override
    protected final int getTransaction(ByteStore bs, int len) throws RemoteException {
        byte type = MsgUtils.getByte(bs);
        debug("Transaction type is: " + type);
        // Types 0, 1 and 4 to 6 step back one byte so the callee rereads the type byte; type 2
        // leaves it consumed.
        switch (type) {
            case 0:
            case 1:
                bs.move(-1);
                return super.getTransaction(bs, len);
            case 2:
                return fillReason(bs, len);
            case 4:
            case 5:
            case 6:
                bs.move(-1);
                return fillCanteen(bs, len);
            // Status records are valid only in master/slave mode; otherwise they fall out of the
            // switch into the exception, like unknown types.
            case 7:
            case 8:
                boolean isErrorMessage = (type == 7);
                if (cantor.isMasterSlave()) {
                    bs.move(-1);
                    // The parsed transaction is not stored; only the advanced position is used.
                    parseTransaction(bs, len);
                    debug("RECEIVED TERMINAL STATUS: " + (isErrorMessage ? "FAILURE" : "RETURN"));
                    return bs.getPosition();
                }
            //else continue
        }//switch
        throw new IllegalArgumentException("INVALID TYPE: " + type);
    }

    @Override
    protected final boolean isWrongCardLength(byte defaultCypers, byte gateCyphers) {
        boolean result = super.isWrongCardLength(defaultCypers, gateCyphers);
        // With the device option on, the result also sets or clears the unconfigured state.
        if (cantor.isSetUnconfiguredOnWrongCardLength()) setUnconfiguredOnWrongCardLength(result);
        return result;
    }

    protected void setUnconfiguredOnWrongCardLength(boolean result) {
        setUnconfigured(result);
    }

    /**
     * Labels are k records of (SHELL_LEN + digits), for k from 1 to 4. Example: payload 36 = 2 ×
     * (13 + 5) gives 5 digits. Payloads 60 and 72 fit two digit counts each (3 × 20 or 2 × 30, and
     * 4 × 18 or 3 × 24), so they go to detectCodeCyphers.
     */
    private byte getCyphers(ByteStore bs, int len) throws RemoteException {
        byte result = -1;
        switch (len - START_DATA) {
            case 10 + 8:
            case 20 + 16:
            case 30 + 24:
                result = 5;
                break;
            case 10 + 10:
            case 20 + 20:
            case 40 + 40:
                result = 7;
                break;
            case 10 + 12:
            case 20 + 24:
            case 30 + 36:
            case 40 + 48:
                result = 9;
                break;
            case 10 + 14:
            case 20 + 28:
            case 40 + 56:
                result = 11;
                break;
            case 10 + 16:
            case 20 + 32:
            case 30 + 48:
            case 40 + 64:
                result = 13;
                break;
            case 10 + 18:
            case 20 + 36:
            case 30 + 54:
            case 40 + 72:
                result = 15;
                break;
            case 10 + 20:
            case 30 + 60:
            case 40 + 80:
                result = 17;
                break;
            default:
                switch (len - START_DATA) {
                    case 20 + 40:
                    case 30 + 42:
                        result = detectCodeCyphers(bs, len);
                }//switch
        }//switch
        // Unmatched lengths, or a failed detection, fall back to the configured code length.
        if (result == -1) result = getCodeCyphers();
        // Even counts round up to the next odd one, then clamp to 5..17, so 18 becomes 19 and then
        // 17.
        if (MathUtils.isEven(result)) result++;

        if (result < 5) result = 5;

        if (result > 17) result = 17;

        debug("getCyphers(" + (len - START_DATA) + ")=" + result);
        return result;
    }

    /**
     * Tries each candidate length and accepts the first one for which every record starts with a
     * digit and has '0','0' status bytes. The record count uses len, not the payload: for len 63,
     * candidate 7 gives 63 / 20 = 3 records at offsets 3, 23 and 43. Master/slave devices skip
     * detection.
     */
    private byte detectCodeCyphers(ByteStore bs, int len) throws RemoteException {
        if (cantor.isMasterSlave()) return getCodeCyphers();
        byte result = -1;
        int oldPosition = bs.getPosition();
        int dataLen = 0;
        byte[] options = null;
        switch (len - START_DATA) {
            case 20 + 40:
                options = new byte[] { 7, 17 };
                break;
            case 30 + 42:
                options = new byte[] { 5, 11 };
                break;
            default:
                options = new byte[0];
        }//switch
        debug("options = " + ArrayUtils.printArray(options, ","));
        // Reset to true for each candidate; any failing record clears it for that candidate.
        boolean flag = false;
        for (int j = 0; j < options.length; j++) {
            flag = true;
            dataLen = SHELL_LEN + options[j];
            int transactions = len / dataLen;
            for (int i = 0; i < transactions; i++) {
                bs.seek(START_DATA + (i * dataLen));
                byte transactionType = bs.getByte(); // T
                if ((transactionType < '0' || transactionType > '9')) {
                    flag &= false;
                }
                byte stats = bs.getByte(); // 0 stat

                // second stat digit is read only when the first one is '0'
                if (stats != '0' || bs.getByte() != '0') {
                    flag &= false;
                }
                debug("codeLength = " + (dataLen - SHELL_LEN) + "\t\ttransaction#" + i + "\tok=" + flag);
            }//for
            if (flag) {
                result = options[j];
                break;
            }//if
        }//for
        // Restores the position so the caller keeps parsing from where it was.
        bs.seek(oldPosition);
        return result;
    }

    /**
     * Expects the type byte already consumed. It skips the status bytes, reads the reason, skips
     * any code digits beyond the first five and the date, and returns the position after the
     * record.
     */
    protected final int fillReason(ByteStore bs, int len, final Transaction t) throws RemoteException {
        bs.move(HEADER_LEN);

        parseReason(bs, t, RCV_SECOND != 0);

        //** read code **
        int skipCypers = getCyphers(bs, len) - 5;
        if (skipCypers > 0) bs.move(skipCypers);

        bs.move(TIME_LEN); // skip this->transaction.getDatetime()

        return bs.getPosition();
    }

    private int fillReason(ByteStore bs, int len) throws RemoteException {
        return fillReason(bs, len, getLastTransaction());
    }

    /**
     * Reads one reason digit and a four-character message; type is only for logging ('1' maps to
     * 'A'). With no transaction the bytes are still consumed, so the position stays aligned.
     */
    private void parseReason(ByteStore bs, final Transaction t, boolean onLine) {
        byte reason = bs.getByte();
        char type = (char) ('A' + reason - '0' - 1);
        String message = bs.getByteString(4);
        debug("Reason: [" + type + "," + message + "]");
        if (t == null) {
            error("NO TRANSACTION TO STORE REASON!");
        } else {
            processReason((char) (reason) + message, t, onLine);
        }//else
    }

    /**
     * Types 4, 5 and 6 give nibble offsets 0, 5 and 10. For example, type 5 writes the five digits
     * into nibbles 5 to 9 of the last transaction's parameter.
     */
    private int fillCanteen(ByteStore bs, int len) throws RemoteException {
        int offset = (MsgUtils.getByte(bs) - 4) * 5;
        bs.move(HEADER_LEN);

        //** read code **
        int skipCypers = getCyphers(bs, len) - 5;
        if (skipCypers > 0) bs.move(skipCypers);

        byte[] bb1 = new byte[5];
        bs.read(bb1); //read 5 key digits
        debug("Keys code: " + TextUtils.toCharString(bb1));
        // Without a prior transaction the key digits are read and discarded.
        if (size() > 0) {
            Transaction t = getLastTransaction();
            for (int i = 0; i < bb1.length; i++)
            {
                byte num = (byte) (bb1[i] - '0');
                t.getParameter().setNibble(num, offset + i);
            }//for
            t.setTransactionCanteen(true);

            debug("-->" + t.getParameter());
        }//if

        bs.move(TIME_LEN); // skip this->transaction.getDatetime()

        return bs.getPosition();
    }

    /**
     * Reads getCyphers digits at the current position, then trims them to the configured length.
     */
    protected String parseBatchCode(ByteStore bs, int len) throws RemoteException {
        debug("PARSING BATCH SINGLE FORMAT.");

        byte codeLength = getCyphers(bs, len);
        debug("size = " + len + " codeLength = " + codeLength);
        debug("parseBatchCode.parse.beforeSetCode: position=" + bs.getPosition());

        String result = getFixedCode(bs.getByteString(codeLength));

        return result;
    }

    protected byte getBatchFormatId(ByteStore bs, int len) throws RemoteException {
        return getBean().getFormatId();
    }

/**
 * Non-code bytes of an online record: 21, plus TIME_LEN when extended data is enabled.
 */
private int getOnlineFixedSize(){ return 21 + (getBean().isExtendedDataOnRealtimeTransaction() ? TIME_LEN : 0); }
    
    protected final String simpleParseOnlineCode(ByteStore bs, int len) throws RemoteException {
        if (len <= 0) throw new RemoteException("INVALID SIZE: (" + len + "/" + getOnlineFixedSize() + ")");

        // Example: len 28 without extended data gives a 7-digit code.
        byte codeLength = (byte) (len - getOnlineFixedSize() );
        if (codeLength <= 0) throw new RemoteException("INVALID CYPHERS: " + codeLength + " (" + len + "/" + getOnlineFixedSize() + ")");

        debug("size = " + len + " codeLength = " + codeLength);
        debug("simpleParseOnlineCode.parse.beforeSetCode: position=" + bs.getPosition());

        return bs.getByteString(codeLength);
    }
    
    protected String parseOnlineCode(ByteStore bs, int len) throws RemoteException {

        String result = simpleParseOnlineCode(bs, len);
        result = getFixedCode(result);

        return result;
    }

    protected byte getOnlineFormatId(ByteStore bs, int len) throws RemoteException {
        return getBean().getFormatId();
    }

    /**
     * Default anomaly hooks report none, so the parse methods set no anomaly unless a subclass
     * overrides them.
     */
    protected void resetParsingAnomaly() {
    }

    protected boolean isParsingAnomaly() {
        return false;
    }

    protected byte getParsingAnomaly() {
        return 0;
    }

    @Override
    protected final Transaction parseTransaction(ByteStore bs, int len) throws RemoteException {
        debug("RCV -> " + bs.toCharString(len));
        byte type = MsgUtils.getByte(bs);
        // A type of 0 marks the transaction as a setup reception.
        boolean rcvSetup = (type == 0);

        bs.move(HEADER_LEN); //stats-2

        debug("parseTransaction.parse.beforeSetCodeLength: position=" + bs.getPosition());
        resetParsingAnomaly();

        byte formatId = getBatchFormatId(bs, len);
        String s = parseBatchCode(bs, len);
        debug("Incoming code is: [" + s + "][" + s.length() + "]");

        debug("parse.beforeSetDatetimeFields: position=" + bs.getPosition());

        // Java evaluates arguments left to right, so the year and then four numbers are read from
        // the stream in order; seconds are fixed at 0.
        Transaction t = getTransaction(s, formatId, getDate(TTY1Utils.getYear(bs),
                                                            MsgUtils.getNumber(bs),
                                                            MsgUtils.getNumber(bs),
                                                            MsgUtils.getNumber(bs),
                                                            MsgUtils.getNumber(bs), 0), rcvSetup, true, (short) 2, true);
        if(isParsingAnomaly()) t.setParsingAnomaly(getParsingAnomaly());
        return t;
    }

    /**
     * Unlike the batch path, the reason is read after the date. The transaction is returned
     * together with its code string.
     */
    protected final TransactionDisplay parseOnlineTransaction(ByteStore bs, int len) throws RemoteException {
        debug("RCV -> " + bs.toCharString(len));
        byte type = MsgUtils.getByte(bs);
        boolean rcvSetup = (type == 0);

        bs.move(HEADER_LEN); //stats-2

        debug("parseOnlineTransaction.parse.beforeSetCodeLength: position=" + bs.getPosition());
        resetParsingAnomaly();

        byte formatId = getOnlineFormatId(bs, len);
        String s = parseOnlineCode(bs, len);
        debug("Incoming code is: [" + s + "][" + s.length() + "]");

        debug("parse.beforeSetDatetimeFields: position=" + bs.getPosition());

        Transaction t = getTransaction(s, formatId, getDate(bs), rcvSetup, true, (short) 2, false);
        if(isParsingAnomaly()) t.setParsingAnomaly(getParsingAnomaly());
        parseReason(bs, t, RCV_SECOND == 0);

        return new TransactionDisplay(t,s);
    }

    /**
     * With FORCE_TIME the date bytes are still skipped, so the following reason is read at the
     * right offset.
     */
    private long getDate(ByteStore bs){
        if(FORCE_TIME){
            bs.move(TIME_LEN);
            return System.currentTimeMillis();
        }
        else return getDate(TTY1Utils.getYear(bs),
                            MsgUtils.getNumber(bs),
                            MsgUtils.getNumber(bs),
                            MsgUtils.getNumber(bs),
                            MsgUtils.getNumber(bs), 0);
    }

    @Override
    public final String getFixedCode(byte defaultCyphers, String s) throws RemoteException {
        debug("getFixedCode(" + defaultCyphers + ",[" + s.length() + "]'" + s + "')");
        if (defaultCyphers == s.length()) return s;
        // FT devices keep the last defaultCyphers characters.
        if (cantor.isFtDevice()) return s.substring(s.length() - defaultCyphers);
        // Below five digits the reading holds five characters, so leading ones are dropped; for
        // example, 3 digits turn "01234" into "234".
        if (defaultCyphers < 5) {
            //parse to read first five cyphers ddddd ddd
            s = s.substring(5 - defaultCyphers);
        } else if (cantor.hasPads(defaultCyphers, s)) { //if some code was expanded with pads we need to read again to remove
            // Drops a single leading character when the device reports padding.
            s = s.substring(1, s.length());
        }//if
        return s;
    }

    @Override
    public final String getFixedCode(String s) throws RemoteException {
        String result = getFixedCode(getCodeCyphers(), s);
        debug("getFixedCode(" + s + ") --> " + result);
        return result;
    }

    @Override
    protected boolean hasTransactions(ByteStore bs, int len) {
        // More records remain while the position is before len.
        return bs.getPosition() < len;
    }

}//class
