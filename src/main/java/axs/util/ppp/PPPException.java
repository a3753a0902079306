/*
 * Checked exception carrying only a message, thrown by PPPManager when no connection is offered
 * for the running system.
 */
package axs.util.ppp;

public class PPPException extends Exception {
	private static final long	serialVersionUID	= 2160272013888840985L;

	public PPPException(final String message) {
		super(message);
	}
}
