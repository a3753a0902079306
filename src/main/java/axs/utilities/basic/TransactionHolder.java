package axs.utilities.basic;

/**
 * Marks the objects that hold the transaction of the current terminal session, handed to the
 * embedded applications.
 */
public interface TransactionHolder {
}
