package axs.xpoint.common.control;

import axs.interfaces.remote.RemoteProgressIndicator;

/**
 * Interface used for sending asynchronous commands to the Xpoint. Allows (exactly) one of the following:<br/>
 * - to get returned value<br/>
 * - to obtain shunned service for command execution<br/>
 * - to be informed about internal (Xpoint) exception having brought the operation to premature end.
 *
 *
 * @param <T>	Type of returned type
 */

public interface OperationObserver<T> extends CloseableOperation {

	/**
	 * It may happen the caller doesn't provided implementation of {@link RemoteProgressIndicator} interface.
	 * In this case the operation shall use the service provided by Xpoint.
	 *
	 * @return	Optional provider of progress indication for long operations (such as muster).
	 */
	RemoteProgressIndicator getProgressIndicator();

	/**
	 * The implementation must be done in a way an operation scope is already open in the caller context.
	 *
	 * @param operation	Service to close operation within caller context
	 */
	void operationStarted(final TerminableOperation operation);

	/**
	 * Indicate the operation has finished with some result.
	 *
	 * @param	result of this operation
	 */
	void operationResult(T result);
}
