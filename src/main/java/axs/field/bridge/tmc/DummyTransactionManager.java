/*
 * Null-object transaction manager: every query answers false, 0 or null, and checkTransactions
 * returns the array it was given, so callers must cope with null replies and disabled downloaders.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;

/**
 * Version for devices not managing the transaction flow
 */
public class DummyTransactionManager extends ProxyDebugger implements ITransactionManager {

    protected final Trax trax;

    /**
     * Protected, so it is built by subclasses or classes in this package, which can override the
     * individual answers.
     */
    protected DummyTransactionManager(Trax trax) {
        super(trax);
        this.trax = trax;
    }

    @Override
    public Transaction[] checkTransactions(Transaction[] trx) {
        // Returns the same array reference without checking or copying it.
        return trx;
    }

    @Override
    public int getCardCodeCyphers() {
        return 0;
    }

    @Override
    public String getPrefix() {
        return null;
    }

    @Override
    public String getRealTimeTransactionReply(String username, Result result, boolean answer) {
        return null;
    }

    @Override
    public TransactionRequest getRequest(String msg, Result result) {
        // Null means no request is built from msg; the Result argument is ignored.
        return null;
    }

    @Override
    public Result getControlResult(String msg) {
        return null;
    }

    @Override
    public Swipe getSwipe(String man, boolean realTime) throws Throwable {
        return null;
    }

    @Override
    public String getTransaction(Transaction accTx, TraxValue[] card) {
        return null;
    }

    @Override
    public boolean isBatchTransaction(String msg) {
        // Both classifiers answer false, so no message is treated as a batch or real-time
        // transaction here.
        return false;
    }

    @Override
    public boolean isRealTimeTransaction(String msg) {
        return false;
    }

    @Override
    public ParsedTransaction processBatch(String msg, TraxValue[] group, DateTime date) {
        return null;
    }

    @Override
    public boolean reload() {
        return false;
    }

    @Override
    public boolean isTransactionDownloaderEnabled() {
        return false;
    }

    @Override
    public boolean isTransactionRemoverEnabled() {
        return false;
    }


}
