package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Runs at the end of a control. Implementations read the Result and pass the outcome to the next
 * event, using the given transaction rather than fetching it again, so that earlier steps saved on
 * it are not stored twice.
 */
public interface SpecificControl {
	
    /**
     * If transaction parameter is not null, use it for FcControlTS#nextEvent(...)
     * invocations. 
     * That will avoid to have to re-get the current transaction,
     * because the transaction could have been marked to be saved.
     * If you keep on re-getting the current transaction, you'll save
     * on that transaction what you saved in the previous step.
     *
     * @param transaction It *must* be used. In case you already have the transaction,
     *                     re-getting it is wrong, please avoid it.
     * @param result If there is a runtime exception you should set if control
     *               can be considered not anomalous.
     * @param nextEventOutcome The outcome passed to the next event.
     */
    void specificControl(Transaction transaction, Result result, Outcome nextEventOutcome);
    
    /**
     * @param newTransaction True if you want to get a new transaction, False if you want to get the last one.
     * @param source The object the new transaction is created for.
     * @return If newTransaction is true, a new transaction with the default values;
     *         otherwise, the last transaction.
     */
    Transaction getTransaction(boolean newTransaction, IdentifiableObject source);
}
