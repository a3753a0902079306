/*
 * Checked exception that carries a message together with its underlying cause.
 */
package axs.db.util;

public class TableException extends Exception {

    private static final long serialVersionUID = -6464231086250310939L;

    public TableException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
