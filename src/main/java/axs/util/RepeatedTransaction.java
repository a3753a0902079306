/*
 * Access control check that flags a transaction repeating the previous one in the same direction
 * within a configured number of minutes. coreControl compares the current transaction with the
 * first history entry. The check is enabled only when the timeout is positive, and for a known
 * user only when that user's one-in-one-out flag is set.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.properties.AcSettings;

import java.util.List;

public class RepeatedTransaction extends DisabledControl {

    @Override
    protected Result coreControl(CardController cc, Transaction current, User user, List history) {
        Transaction last = (Transaction)history.get(0);
        logger(cc).debug("%%% -      " + getName() + " last: " + TransactionList.toString(last));
        if (!isWrongVersus(last) && isEntry(current) == isEntry(last)) {
            long timeout = getTimeout();
            // For example, a setting of 2 gives 120000 ms, so two same-direction entries 90 s
            // apart return alarm 271, with pass true when the setting is non-blocking.
            if (timeout > 0 && MathUtils.abs(current.getTsDate() - last.getTsDate()) < timeout) {
                return new Result(getAlarm(), isPass());
            }
        }
        return GRANTED;
    }

    @Override
    protected boolean isEnabled() {
        return getTimeout() > 0;
    }

    @Override
    protected boolean isEnabledForNotNullUser(User user) {
        return user.getOneInOneOut();
    }

    private long getTimeout() { // in ms
        // The setting is in minutes and is converted to milliseconds.
        return AcSettings.getTransactionBasedControlRepeatedTransactionTimeout() * 60000L;
    }

    private boolean isPass() {
        return !AcSettings.isTransactionBasedControlRepeatedTransactionBlocking();
    }

    private short getAlarm() {
        return 271;
    }
}
