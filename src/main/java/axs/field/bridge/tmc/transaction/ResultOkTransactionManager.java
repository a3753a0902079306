/*
 * Sets up a gate transaction manager whose realtime tag is "#K". It forces a fixed result on its
 * transactions, reports that no reply is to be sent, and decides per transaction whether to skip
 * saving.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.field.bridge.tmc.Trax;
import axs.util.Result;

public class ResultOkTransactionManager extends GateTransactionManager {

    public ResultOkTransactionManager(Trax trax) {

        super(trax);
    }

    // Overriding Methods

    protected String getRealtimeTransactionTag() {

        return "#K";
    }

    protected Result forcedResult() {

        return new Result((short) 2, true);
    }

    protected boolean noSendReply() {

        return true;
    }

    /**
     * A null transaction is not saved. A pushed-button transaction is skipped unless transit
     * notification is enabled. Any other transaction is saved.
     */
    protected boolean noSave(Transaction transaction) {

        if (transaction == null) {

            return true;
        }
        if (PushedButtonTransactionManager.isPressed(transaction)) {

            return !PushedButtonTransactionManager.isNotifyOnTransit();
        }
        return false;
    }
}
