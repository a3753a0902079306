/*
 * Turns an online transaction that got no follow-up within a timeout into a not-happened
 * transaction for the batch. processNotHappened keeps at most one pending transaction, along with
 * the NOT-HAPPENED timer. On a later call it hands the pending one to the device batch, stores the
 * new one and restarts the timer. clear drops the pending one without processing it.
 */
package axs.field.bridge.isotech;

import axs.util.NanoTimer;
import axs.util.TaTransactionSettings;

public class CompleteNotHappenedHandler extends NotHappenedHandler {
    private final NanoTimer notHappened = new NanoTimer("NOT-HAPPENED", 1000L);
    private final EthIsoTech device;
    private TransactionMessage lastOnLineTransaction;

    public CompleteNotHappenedHandler(EthIsoTech device) {
        super(device);
        this.device = device;
    }

    @Override
    public boolean processNotHappened(TransactionMessage lastOnLineTransaction, boolean force) {
        if (lastOnLineTransaction == null) {
            if (this.lastOnLineTransaction == null) {
                return notHappenedRestart(false);
            } else if (!force) {
                if (!notHappened.isElapsed()) {
                    return false;
                }
            }
        }
        if (this.lastOnLineTransaction != null) {
            error("AUTO-PROCESSING NOT HAPPENED TRANSACTION: " + this.lastOnLineTransaction);
            String transaction = this.lastOnLineTransaction.getTransaction();
            TaTransactionSettings taTransactionSettings = device.getIsoTechBean().getTaTransactionSettings();
            String notHappenedTransaction = device.batch().getNotHappenedTransaction(transaction, taTransactionSettings);
            device.batch().handleBatchTransaction(notHappenedTransaction);
        }
        this.lastOnLineTransaction = lastOnLineTransaction;
        return notHappenedRestart(true);
    }

    @Override
    public NanoTimer[] timers() {
        return new NanoTimer[]{notHappened};
    }

    private boolean notHappenedRestart(boolean result) {
        int timeout = device.props().get("transaction.not.happened.timeout", 60000);
        notHappened.set(timeout).start();
        return result;
    }

    @Override
    public boolean clear() {
        if (lastOnLineTransaction != null) {
            if (isDeepDebug()) {
                debug("DROPPING: " + lastOnLineTransaction);
            }
            lastOnLineTransaction = null;
        }
        return notHappenedRestart(true);
    }

}
