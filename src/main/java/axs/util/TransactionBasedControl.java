package axs.util;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.CardController;

/**
 * A single control on a transaction, checked against earlier transactions of the same card.
 */
public interface TransactionBasedControl {
    Result GRANTED = Result.GRANTED;

    /**
     * Tells whether this control applies.
     * @param debugger card controller
     * @param transaction Transaction
     * @param user User
     * @return enabled
     */
    boolean isEnabled(CardController debugger, Transaction transaction, User user);

    /**
     * Controls the access.
     * @param controller card controller
     * @param transaction Transaction
     * @param user User
     * @param transactionList of transactions for the same card(credential)
     * @return standard Result which can be converted to transaction result.
     */
    Result control(CardController controller, Transaction transaction, User user, TransactionList transactionList);
}
