/*
 * Parses fixed-layout ISO reader transaction strings into Transaction objects, both for the
 * inherited batch loop and, through parseTransaction with explicit settings, for the online
 * handler. A batch string is copied into a ByteStore and handed to handleTransactions, which calls
 * hasTransactions and the overridden parseTransaction. Instance state carries over between calls:
 * the date format is built once, lastReceived feeds the per-second timestamp spreading, and last
 * holds the most recent online transaction, which the online handler stores so that a later
 * matching batch record inherits its by-range flag.
 */
package axs.field.bridge.isotech;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionPresent;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.ParsingSettings;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.TaTransactionSettings;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.parsing.TransactionUtils;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;

/**
 *
 * EthIsoTech transaction handler.
 */
public class EthIsoTechBatchTransactionHandler extends LegacyTransactionHandler {
    /**
     * Also written as the first line of the online XML reply.
     */
    public static final String TRANSACTION_OK = "<?xml version=\"1.0\"?>";
    protected final EthIsoTech device;
    protected final EventCode coder;
    private LastOnlineTransaction last;
    private SimpleDateFormat format = null;
    private DateTime lastReceived = new DateTime(0L);

    /**
     * Minimum record length, 19 characters; hasTransactions stops the batch loop once fewer
     * remain.
     */
    private static final int SIZE = "IDTTBAAMMGGHHmmssCC".length();

    public EthIsoTechBatchTransactionHandler(EthIsoTech device) {
        super(device);
        this.device = device;
        this.coder = new EventCode(device);
    }

    public final int handleBatchTransaction(TransactionMessage message) {
        // The device keeps the raw message before parsing, so it is recorded even if parsing later
        // fails.
        device.setLastBatchTransaction(message);
        return handleBatchTransaction(message.getTransaction());
    }

    public final int handleBatchTransaction(String message) {
        int all = message.length();
        final ByteStore s = new ByteStore(all);
        s.putByteString(message, all);
        return handleTransactions(s);
    }

    public final void fillTransactionFields(Transaction transaction) throws RemoteException {
        fillTransaction(transaction);
    }

    protected final String rawCode(byte formatId, String cleanCode, String bksn) throws RemoteException {
        return getRawCode(formatId, cleanCode, bksn);
    }

    @Override
    protected BasicLegacyDevice getDevice() {
        return device;
    }

    @Override
    protected Transaction parseTransaction(ByteStore bs, int offset) throws RemoteException {
        // Batch records use result base 2, are validated and are not access attempts; the offset
        // is ignored because the whole store is parsed as one string.
        return parseTransaction(bs, offset, (short) 2, true, false);
    }

    protected final Transaction parseTransaction(ByteStore bs, int offset, short base, boolean validate, boolean access) throws RemoteException {
        return parseTransaction(device.getIsoTechBean().getTaTransactionSettings(), bs.getByteString(bs.size()), base, validate, access);
    }

    /**
     * Any failure, including a bad date or a non-numeric reason or direction, is logged and
     * rethrown as a RemoteException that names the message.
     */
    protected final Transaction parseTransaction(ParsingSettings s, String message, short base, boolean validate, boolean acc) throws RemoteException {
        try {
            if (isDeepDebug()) {
                debug("PARSING SETTINGS: " + s);
                debug("INCOMING STRING: [" + message + "]");
            }

            // Built from the settings of the first call only; later calls reuse it even when
            // passed settings with a different format.
            if (format == null) {
                format = new SimpleDateFormat(s.getFormat());
            }

            String id = substring(message, s.getTerminal(), "");
            String bi = substring(message, s.getBadge(), "");
            // Fields are joined year to seconds, with missing ones as empty strings, so the format
            // pattern must match that order.
            String dt = substring(message, s.getYear(), "")
                    + substring(message, s.getMonth(), "")
                    + substring(message, s.getDay(), "")
                    + substring(message, s.getHour(), "")
                    + substring(message, s.getMinutes(), "")
                    + substring(message, s.getSeconds(), "");
            String rs = substring(message, s.getReason(), "00");
            String ev = substring(message, s.getVersus(), "00");
            String tt = substring(message, s.getType(), "");
            debug("id=[" + id + "] bb=[" + bi + "] dt=[" + dt + "] rs=[" + rs + "] ev=[" + ev + "] ty=[" + tt + "]");

            String bb = bi;

            boolean seconds = !TextUtils.isEmpty(substring(message, s.getSeconds(), ""));
            long ts = getDate(format.parse(dt).getTime(), seconds);
            int reason = Integer.parseInt(rs);
            int versus = Integer.parseInt(ev);
            boolean notHappened = coder.isNotHappened(versus);
            if (notHappened) {
                error("WARNING: TRANSIT NOT HAPPENED!");
            }
            boolean notAuthorized = coder.isNotAuthorized(versus);
            if (notAuthorized) {
                error("WARNING: TRANSIT NOT AUTHORIZED!");
            }

            // A transit flagged as not happened or not authorized is never valid, whatever
            // validate says.
            boolean valid = validate && (!notHappened && !notAuthorized);

            short code = coder.getResultCode(base, versus);
            boolean entry = coder.isEntry(versus);
            byte ty = getFormatId(tt);

            Transaction transaction = getTransaction(bb, ty, ts, entry, valid, code, !acc);
            // A duplicate is only logged; the transaction is still returned and processed.
            if (TransactionPresent.isPresent(this, transaction)) {
                error("TRANSACTION ALREADY SAVED: " + MultipleTransactions.toString(transaction));
            }

            transaction.addToPayload(new StringType(message));

            if (device.getIsoTechBean().isReasonExtended(s)) {
                if (reason == 0) {
                    if (isDeepDebug()) {
                        debug("NO REASON PRESENT.");
                    }
                } else {
                    transaction.setReasonCode(reason);
                    debug("REASON CODE=" + reason);
                }
            } else {
                // Non-extended reasons go through setBit on bit 0 and are then mapped as (reason -
                // 20) / 2; for example 24 gives code 2. A result of 0 leaves the reason code
                // unset.
                reason = (int) TextUtils.setBit(reason, 0, false);
                if (reason == 0) {
                    if (isDeepDebug()) {
                        debug("NO REASON PRESENT.");
                    }
                } else {
                    int code2 = (reason - 20) / 2;
                    transaction.setReasonCode(code2);
                    debug("REASON CODE=" + code2);
                }
            }

            if (device.isAutoSetBusy()) {
                device.setBusy(false);
            }

            /*
             * Heuristic check on LastOnlineTransaction to set the transaction's "by range" property.
             */
            long timeout = device.props().get("transaction.complete.timeout", 60000);
            // With no stored online transaction, match compares against null and fails for this
            // non-null transaction, so the flag is left unchanged.
            if (LastOnlineTransaction.match(getLastOnlineTransaction(), transaction, timeout)) {
                Transaction online = getLastOnlineTransaction().display.transaction;
                if (isDeepDebug()) {
                    debug("AUTHORIZED ONLINE TRANSACTION: "
                            + MultipleTransactions.toString(online)
                            + " " + (online.isTransactionByRange() ? "[BY RANGE]" : "[NOT BY RANGE]"));
                }
                transaction.setTransactionByRange(online.isTransactionByRange());
            }
            return transaction;
        } catch (Throwable e) {
            error(e);
            throw Logger.getRemoteException("parseTransaction(" + message + ")", e);
        }
    }

    /**
     * An empty type selects the bean's default format id; otherwise the type's position in the
     * kind array picks the id at the same position in the format id array, and an unknown type
     * logs and yields 0.
     */
    protected final byte getFormatId(String string) {
        if (StringUtils.isEmptyString(string)) {
            return getBean().getFormatId();
        } else {
            String[] vi = device.getIsoTechBean().getKind();
            for (int i = 0; i < vi.length; i++) {
                if (string.equals(vi[i])) {
                    return getBean().getFormatIdArray()[i];
                }
            }
        }
        error("UNABLE TO FIND FORMAT ID FOR TYPE=[" + string + "]");
        return 0x00;
    }

    private String substring(String message, ParsingSettings.Parameter p, String def) {
        return ParsingUtils.substring(message, p, def);
    }

    /*
     * When the timestamp has no seconds, a transaction with the same timestamp (down to the second)
     * as the previous one is shifted forward by one millisecond.
     */
    private long getDate(long ts, boolean seconds) {
        // Only applied when the record has no seconds and transaction.check.millis is true (the
        // default). Three records stamped 10:15:00 come out as ts, ts+1 and ts+2, because
        // lastReceived stays within the same second after each increment.
        if (!seconds && device.props().get("transaction.check.millis", true)) {
            DateTime dt1 = new DateTime(ts);
            int y1 = dt1.getYear();
            int M1 = dt1.getMonth();
            int d1 = dt1.getDay();
            int h1 = dt1.getHour();
            int m1 = dt1.getMinute();
            int s1 = dt1.getSecond();
            if (lastReceived.equals(y1, M1, d1, h1, m1, s1)) {
                lastReceived.setTime(lastReceived.getTime() + 1);
                return lastReceived.getTime();
            } else {
                // A new second resets the reference, so the next equal timestamp starts again at
                // +1 ms.
                lastReceived = new DateTime(ts);
            }
        }
        return ts;
    }

    @Override
    protected int getTransactionStartData() {
        return 0;
    }

    @Override
    protected boolean hasTransactions(ByteStore bf, int transactionStartOffset) {
        return bf.available() >= SIZE;
    }

    /**
     * Returns the record with its direction field rewritten to the code that coder.notHappened
     * gives, or the record unchanged if it is already marked not happened. Parameter pos is
     * 1-based: with pos 17 the replacement starts at index 16 and covers as many characters as the
     * new code has.
     */
    public String getNotHappenedTransaction(String t, TaTransactionSettings s) {
        ParsingSettings.Parameter ev = s.getVersus();
        int versus = Integer.parseInt(substring(t, s.getVersus(), "00"));
        if (coder.isNotHappened(versus)) {
            return t;
        } else {
            String string = coder.notHappened(versus);
            String ret = t.substring(0, ev.pos - 1) + string + t.substring(ev.pos - 1 + string.length(), t.length());
            debug("getNotHappenedTransaction([" + t + "]," + s + ") = [" + ret + "]");
            return ret;
        }
    }

    protected LastOnlineTransaction getLastOnlineTransaction() {
        return last;
    }

    protected void setLastOnlineTransaction(LastOnlineTransaction last) {
        this.last = last;
    }

    /**
     * Pairs the online message with its display; the online handler sets it after each online
     * transaction.
     */
    static public class LastOnlineTransaction {
        public final TransactionMessage message;
        public final TransactionDisplay display;

        public LastOnlineTransaction(TransactionMessage message, TransactionDisplay display) {
            this.message = message;
            this.display = display;
        }

        public static boolean match(LastOnlineTransaction last, Transaction transaction, long timeout) {
            // The timeout is passed to TransactionUtils.equals, so two transactions a short time
            // apart can still count as the same.
            return last == null ? transaction == null : TransactionUtils.equals(last.display.transaction, transaction, timeout);
        }
    }
}
