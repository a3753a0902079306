package axs.interfaces.session;

import axs.util.message.Message;

/**
 * Decides whether a swipe received while a transaction waits is left to the normal handling.
 */
public interface IMatchedTransactionPolicy {
	/**
	 * The policy is set per session through TerminalSessionData, so each session can carry a
	 * different one.
	 */
	boolean checkSwipeNotManaged(Message message);
}
