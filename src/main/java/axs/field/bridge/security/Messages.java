/*
 * Builds communication-status messages under one fixed code, with the failure state as a Boolean
 * payload.
 */
package axs.field.bridge.security;

import axs.util.message.Message;

public class Messages {

	/**
	 * Messages without a source are created once and shared.
	 */
	private static final Message COMM_OK = getCommFailure(null, false);
	private static final Message COMM_KO = getCommFailure(null, true);

	public static boolean isCommFailure(Message message) {
		// Reads the Boolean payload set by getCommFailure.
		return (Boolean) message.getMessage();
	}

	private static Message getCommFailure(Object source, boolean isCommFailure) {
		return new Message(1048577, source, isCommFailure);
	}

	public static Message getCommFailureMessage(boolean isKo) {
		return isKo ? COMM_KO : COMM_OK;
	}

	public static Message getCommFailureMessage(Object source, boolean isKo) {
		// With a source, a new message is built each time.
		return (source == null) ? getCommFailureMessage(isKo) : getCommFailure(source, isKo);
	}
}
