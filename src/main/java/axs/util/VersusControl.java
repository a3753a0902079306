/*
 * Checks that entries and exits alternate for users flagged one-in-one-out. One instance watches
 * one direction. When a transaction goes that way, the transaction at index 0 of the list is
 * compared with it, and a same-direction repeat raises this direction's alarm. A per-direction
 * setting enables each check, and a blocking setting decides whether the alarm also denies
 * passage.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.util.List;

/**
 * Controls IO flow by checking if last transaction has the opposite value.
 *
 */
class VersusControl extends DisabledControl {


    private final boolean entry;

    public VersusControl(boolean entry) {
        this.entry = entry;
    }

    @Override
    protected Result coreControl(CardController controller,
                                 Transaction transaction,
                                 User user,
                                 List transactions)
    {
        if (isEntry(transaction) == entry) {
            // The list must not be empty here, because get(0) throws on an empty list.
            Transaction last = (Transaction)transactions.get(0);
            logger(controller).debug("%%% -      " + getName() + " last: " + TransactionList.toString(last));
            if ( isExpired(controller, last) )		  			           return GRANTED;
            // If the earlier transaction already carried either versus alarm, no new alarm follows
            // from it, so alarms do not chain.
            if ( last.getResult() == getAlarm(true) || last.getResult() == getAlarm(false) )
                													   return GRANTED;
            // Two transactions in the same direction: the result carries this instance's alarm,
            // and isPass decides whether access still goes through.
            if ( isEntry(last) == isEntry(transaction) )                   return new Result(getAlarm(), isPass());
        }
        return GRANTED;
    }

    @Override
    protected boolean isEnabledForNotNullUser(User user) {
        return user.getOneInOneOut();
    }

    @Override
    public boolean isEnabled() {
        return entry
                ? AcSettings.isTransactionBasedControlVersusCheckEntry()
                : AcSettings.isTransactionBasedControlVersusCheckExit();
    }


    // Alarm codes: 236 for entry after entry, 237 for exit after exit
    private short getAlarm(boolean entry) {
        return entry?(short) 236:(short) 237;
    }

    private short getAlarm() {
        return getAlarm(entry);
    }

    private boolean isPass() {
        return AcSettings.isTransactionBasedControlVersusCheckBlocking() == false;
    }

    @Override
    protected String getName() {
        return "Versus control " + (entry?"entry":"exit");
    }

    private boolean isExpired(CardController controller, Transaction last) {
    	if ( last == null ) return false;
    	// The setting is in minutes; for example, 5 gives 300000 ms, and zero or less turns expiry
    	// off.
    	final long timeoutMillis = AcSettings.getTransactionBasedControlVersusCheckTimeout() * 60000L;
    	if ( timeoutMillis <= 0 ) return false;
    	// The absolute value makes a timestamp in the future expire by its distance too.
    	long diff = MathUtils.abs(System.currentTimeMillis() - last.getTsDate());
        boolean expired = diff > timeoutMillis;
        logger(controller).debug("%%% -      " + getName() + " expired: " + expired + " (" + new TimeDelta(diff) + ")");
    	return expired;
    }
}
