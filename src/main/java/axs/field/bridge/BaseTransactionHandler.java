/*
 * Turns a raw device reply buffer into saved transactions. handleTransactions reloads the reason
 * table, clears the per-call list, seeks to getTransactionStartData and loops on the subclass
 * hooks hasTransactions and getTransaction. Beans reach the list only through addTransaction,
 * which rejects duplicates. The list is then checked, saved through the device, reported to the
 * user-state manager and logged, with optional count checks that abort on a mismatch. Card-format
 * helpers resolve format ids through a cached record, and user lookups go from a transaction's
 * card to its card code and then to its user.
 */
package axs.field.bridge;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.field.daemon.apb.UserStateManager;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseTransactionHandler
// -------------------------------------------------------------------------------------------
        extends
        // -------------------------------------------------------------------------------------------
        ProxyDebugger implements TransactionHandler {
    // -------------------------------------------------------------------------------------------

    public final boolean TRANSACTION_SAVE_CHECK = AcSettings.isBridgeSaveCheck();

    private boolean inited = false;

    /**
     * Card-format beans fetched by Byte id; getCardFormat reads through it.
     */
    private final CachedRecord cardFormatRecord = new CachedRecord(7);

    /**
     * Reused across calls: handleTransactions clears it at the start of every parse, so its
     * contents are valid only for the current reply.
     */
    private final LinkedList transactions = new LinkedList();

    /**
     * Run in this order by checkTransaction, which stops at the first failing checker.
     */
    private final TransactionChecker[] checkers = new TransactionChecker[] { new TransactionPresent(this),
            new DateTimeTransactionChecker(this) };

    private final boolean CHECK_ENABLED = AcSettings.isTransactionCheckEnabled();

    public BaseTransactionHandler(Debugger dbg) {
        super(dbg);
    }

    protected abstract int getTransactionStartData();

    protected abstract int getTransaction(ByteStore data, int size) throws RemoteException;

    protected abstract boolean hasTransactions(ByteStore data, int size);

    protected abstract BasicLegacyDevice getDevice();

    /**
     * read is the number of getTransaction calls that returned a non-negative position. It lets
     * subclasses tell an empty reply from one whose records were all rejected by addTransaction.
     * The default logs the case and reports 0 saved.
     */
    protected int replyStrategyOnEmptyReceived(int read) {
        error("NO TRANSACTIONS TO SAVE.");
        return 0;
    }

    public final int handleTransactions(ByteStore data) {
        try {
            if (isDeepDebug()) {
                debug("*** HANDLING TRANSACTIONS ***");
            }
            reload();
            // The buffer's current position marks the end of the received data; it is read before
            // the seek below, which moves the position.
            int size = data.getPosition();
            getTransactions().clear();
            data.seek(getTransactionStartData());
            int read = 0;
            while (hasTransactions(data, size)) {
                int ts = getTransaction(data, size);
                if (isDeepDebug()) {
                    debug("Position = " + ts + " - Size = " + size + " - data.position = " + data.getPosition());
                }
                // A negative position from the subclass stops parsing, but any transactions
                // already added are still saved.
                if (ts < 0) {
                    error("INVALID TRANSACTION POSITION: " + ts);
                    break;
                }
                read++;
            }
            if (isDeepDebug()) {
                debug("*** ------- DONE! ------- ***");
            }
            int count = getTransactions().size();
            if (count <= 0) {
                return replyStrategyOnEmptyReceived(read);
            }
            long t1 = TimeUtils.currentTimeMillis();
            // TRANSACTION_SAVE_CHECK is read from settings once per handler; when it is off, both
            // mismatch tests below are skipped and only this warning is logged.
            if (!TRANSACTION_SAVE_CHECK) {
                error("Transaction save check is DISABLED.");
            }
            // Check failures are only logged; the same array goes on to be counted and saved.
            Transaction[] save = checkTransactions(getTransactionArray());
            int chk = ArrayUtils.getNumber(save);
            if (TRANSACTION_SAVE_CHECK && count != chk) {
                throw new IOException("TRANSACTIONS CHECK ERROR: [" + count + "!=" + chk + "]");
            }
            int cnt = getDevice().saveTransactions(save);
            // The user-state manager is notified before the saved count is compared, so it sees
            // the batch even when the save check then throws.
            UserStateManager.transitComplete( this, save );
            if (TRANSACTION_SAVE_CHECK && chk != cnt) {
                throw new IOException("TRANSACTIONS SAVE ERROR: [" + chk + "!=" + cnt + "]");
            }
            long t2 = TimeUtils.currentTimeMillis();
            logParameters(save);
            debug("Saved " + count + " transactions in " + TimeUtils.elapsed(t1, t2) + " ms.");
            return count;
        } catch (Throwable t) {
            // Any failure, including the check IOExceptions above, is logged and reported as 0
            // saved, the same value that an empty reply gives under the default strategy.
            error(t);
            return 0;
        }
    }

    public final boolean isReasonInvalid(int reason) {
        // Reason 0 is always accepted; any other code is invalid when DbUtils has no reason bean
        // for it.
        if (reason == 0) {
            return false;
        }
        Object rb = DbUtils.getReasonBean(reason);
        return (rb == null);
    }

    private CardFormat getCardFormat(byte format) throws RemoteException {
        Byte id = new Byte(format);
        // A format id with no cached record is logged and returned as null.
        CardFormat bean = (CardFormat) this.cardFormatRecord.getRecord(id);
        if (bean == null) {
            error("Unable to find CardFormat(" + format + ")");
        }
        return bean;
    }

    public byte getTotalCyphers(byte format) throws RemoteException {
        return getCardFormat(format).getTotalCiphers();
    }

    public byte getCodePosition(byte format) throws RemoteException {
        return getCardFormat(format).getCardCodePosition();
    }

    public byte getCodeCyphers(byte format) throws RemoteException {
        return getCardFormat(format).getCardCodeCiphers();
    }

    public String getCode(byte format, String card) throws RemoteException {
        return getCardFormat(format).getCode(card);
    }

    protected final String getRawCode(byte format, String card, String code) throws RemoteException {
        return getCardFormat(format).getRawCode(card, code);
    }

    protected final String getRawCode(byte format, String card, char separator, char mirror)
            throws RemoteException {
        return getCardFormat(format).getRawCode(card, null, separator, mirror);
    }

    public final boolean isEditionPresent(String edition, byte type) {
        try {
            CardFormat cardFormat = getCardFormat(type);
            if (cardFormat == null) {
                return false;
            }
            return cardFormat.isEditionPresent(edition);
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    public final String getEdition(String card, byte type) {
        try {
            CardFormat cardFormat = getCardFormat(type);
            if (cardFormat == null) {
                return null;
            }
            // The edition index is read from the card code stored under the card and format type,
            // then mapped to its text by the card format; any missing piece yields null.
            CardKey key = new CardKey(card, type);
            CardCode codeBean = (CardCode) Database.get().cardcode().get(key);
            if (codeBean == null) {
                return null;
            }
            byte edition = codeBean.getCardEdition();
            return cardFormat.getEdition(edition);
        } catch (Throwable t) {
            error(t);
            return null;
        }
    }

    public boolean isInited() {
        return this.inited;
    }

    public void checkConfiguration() {
        reload();
    }

    /**
     * Loading the reasons is the only readiness test. Success marks the handler inited; any
     * failure marks it not inited and is logged only under deep debug.
     */
    public boolean reload() {
        try {
            DbUtils.getReasons();
            setInited(true);
        } catch (Throwable t) {
            if (isDeepDebug()) {
                error(t);
            }
            setInited(false);
        }
        return isInited();
    }

    protected final boolean addTransaction(Transaction bean) {
        String trs = MultipleTransactions.toString(bean);
        // A false result from TransactionUtils.addTransaction means the bean was treated as
        // already in the list; it is logged as an error and not added.
        boolean added = TransactionUtils.addTransaction(getTransactions(), bean);
        if (added) {
            if (isDeepDebug()) {
                debug("ADDED: " + trs);
            }
            return added;
        }
        error("ALREADY PRESENT: " + trs);
        return added;
    }

    protected int size() {
        return getTransactions().size();
    }

    protected Transaction getLastTransaction() {
        // Returns the most recent addition, or null when the list is empty.
        return (size() <= 0) ? null : (Transaction) getTransactions().get(size() - 1);
    }

    protected final int getUserId(Transaction trs) {
        try {
            // A positive user id on the transaction is taken as already resolved. Otherwise the
            // looked-up id is stored back on the transaction; a result of 0 is stored too but does
            // not count as resolved, so the next call searches again.
            if (trs.getUserId() > 0) {
                if (isDeepDebug()) {
                    debug("USER ID CACHED: " + trs.getUserId());
                }
                return trs.getUserId();
            }
            int uid = getUserId(trs.getCard());
            trs.setUserId(uid);
            if (isDeepDebug()) {
                debug("USER ID SEARCH: " + uid);
            }
            return uid;
        } catch (Throwable t) {
            error(t);
            return 0;
        }
    }

    protected final User getUser(Transaction trs) {
        try {
            // A user id of 0, from an unknown card or a failed lookup, is still passed to the user
            // table.
            Integer id = new Integer(getUserId(trs));
            return (User) Database.get().user().get(id);
        } catch (Throwable t) {
            error(t);
            return null;
        }
    }

    private int getUserId(CardKey key) {
        try {
            CardCode codeBean = (CardCode) Database.get().cardcode().get(key);
            // A missing card code and a lookup failure both give 0, with no logging.
            return (codeBean == null) ? 0 : codeBean.getUserId();
        } catch (Throwable t) {
            return 0;
        }
    }

    private List getTransactions() {
        return this.transactions;
    }

    /**
     * toArray with a correctly sized array fills and returns that array in list order.
     */
    private Transaction[] getTransactionArray() {
        List list = getTransactions();
        if (list.size() <= 0) {
            return new Transaction[0];
        }
        return (Transaction[]) list.toArray(new Transaction[list.size()]);
    }

    private void setInited(boolean bit) {
        // Logs only when the state changes, so repeated reloads with the same outcome stay quiet.
        if (bit != isInited()) {
            this.inited = bit;
            debug("BASE TRANSACTION HANDLER INIT: " + isInited());
        }
    }

    public final Transaction[] checkTransactions(Transaction[] list) {
        // The input array is always returned unchanged: failing transactions are only logged, a
        // null array stays null, and with checking disabled nothing is examined.
        if (this.CHECK_ENABLED) {
            if (list == null) {
                return null;
            }
            for (int i = 0; i < list.length; i++) {
                if (checkTransaction(list[i])) {
                    error("Transaction check fail: " + MultipleTransactions.toString(list[i]));
                }
            }
        }
        return list;
    }

    /**
     * true means a checker failed. Null transactions and those already marked as anomalies are
     * never reported, and with checking disabled the result is always false.
     */
    public final boolean checkTransaction(Transaction trs) {
        if (this.CHECK_ENABLED) {
            if (trs == null) {
                return false;
            }
            if (trs.isTransactionAnomaly()) {
                return false;
            }
            for (int i = 0; i < this.checkers.length; i++) {
                if (this.checkers[i].isCheckFailed(trs)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final void logParameters(Transaction[] list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            // Only transactions carrying a non-empty parameter are logged.
            if (list[i] != null && !list[i].getParameter().isEmpty()) {
                debug("Transaction with parameter: " + list[i]);
            }
        }
    }
}
