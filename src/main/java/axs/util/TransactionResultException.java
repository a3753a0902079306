/*
 * Exception signalling that no transaction was stored, optionally carrying the cause, which
 * getCause returns.
 */
package axs.util;

public class TransactionResultException extends Exception {
    private static final long serialVersionUID = -1370152125491048196L;

    public TransactionResultException() {
        super("No transaction was stored.");
    }

    public TransactionResultException(Throwable t) {
        super("No transaction was stored, due to: ", t);
    }
}
