/*
 * Runs a fixed chain of history-based access controls on one transaction and returns the first
 * refusal, or GRANTED. The three-argument control checks the global setting and whether any
 * control in the chain is enabled. It then loads the stored transactions for the same card and
 * user, wraps them in a TransactionList and passes them to the four-argument control, which asks
 * each control in list order. Logging goes through the wrapped Debugger.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.ControlUtils;
import axs.db.util.enquiry.EnquirySelectAllFilter;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

class TransactionBasedController extends ProxyDebugger implements TransactionBasedControl {
    /**
     * Order matters: the first control that refuses decides the result, and the controls after it
     * are not asked.
     */
    private final LinkedList list = new LinkedList();

    public TransactionBasedController(Debugger debugger) {
        super(debugger);

        list.add(new RepeatedTransaction()); /* 0 */
        list.add(new VersusControl(false)); /* 1 */
        list.add(new VersusControl(true)); /* 2 */
        list.add(new DurationControl()); /* 3 */
        list.add(new DaysControl()); /* 4 */
        list.add(new VersusIndependentDurationControl()); /* 5 */
        list.add(new VersusIndependentDaysControl()); /* 6 */
    }

    public Result control(CardController controller, Transaction transaction, User user) {
        // A missing transaction, a disabled chain and any failure while loading or checking all
        // end in GRANTED; failures are only passed to error.
        if (transaction == null) return TransactionBasedControl.GRANTED;
        try {
            if (isDeepDebug()) debug("%%% - Before transaction based controls: current result is: " + transaction.getResult() + "=" + transaction.getResultString());
            if (isEnabled(controller, transaction, user)) {
                if (isDeepDebug()) debug("%%% -      performing transaction-based controls on " + transaction.getCard() + " " + transaction.getUserId());
                EnquirySelectAllFilter filter = new EnquirySelectAllFilter(false, transaction.getCard(), transaction.getUserId());

                long t1 = TimeUtils.currentTimeMillis();
                // Loads every stored transaction for this card and user ID; the time this takes
                // shows only in deep-debug output.
                ArrayList selected = Database.get().transaction().select(filter, null);
                long t2 = TimeUtils.currentTimeMillis();

                TransactionList transactionList = new TransactionList(selected);
                if (isDeepDebug()) debug("%%% -      Transactions: " + transactionList + " in " + (t2 - t1) + " ms.");

                return control(controller, transaction, user, transactionList);
            } else {
                if (isDeepDebug()) debug("%%% -      transaction-based controls are not enabled.");
            }
        } catch (Throwable t) {
            error(t);
        }
        if (isDeepDebug()) debug("%%% - After transaction based controls: current result is: " + transaction.getResult() + "=" + transaction.getResultString());
        return TransactionBasedControl.GRANTED;
    }

    @Override
    public Result control(CardController controller, Transaction transaction, User user, TransactionList transactionList) {
        if (isDeepDebug()) debug("%%% - User is: " + ((user == null) ? "null" : (user.getShortName() + "(id=" + user.getId() + ")")));
        // Every control in the list is asked here, whether or not its own isEnabled returned true.
        for (Iterator i = list.iterator(); i.hasNext();) {
            TransactionBasedControl control = (TransactionBasedControl) i.next();
            Result r = control.control(controller, transaction, user, transactionList);
            // A result counts as a refusal when ControlUtils does not treat its code as granted,
            // and that Result is returned unchanged.
            if (!ControlUtils.isAccessGranted(r.getResult()))
                return r;
        }
        return TransactionBasedControl.GRANTED;
    }

    @Override
    public boolean isEnabled(CardController debugger, Transaction transaction, User user) {
        // The global setting is checked first, so when it is off no control's isEnabled is called.
        if (!AcSettings.isTransactionBasedControlEnabled()) {
            if (isDeepDebug())
                debug("%%% -      transaction-based control settings are disabled.");
            return false;
        }
        // One enabled control is enough for the whole chain to run.
        for (Iterator i = list.iterator(); i.hasNext();) {
            TransactionBasedControl control = (TransactionBasedControl) i.next();
            if (control.isEnabled(debugger, transaction, user))
                return true;
        }
        if (isDeepDebug()) debug("%%% -      no transaction-based control is enabled.");
        return false;
    }
}
