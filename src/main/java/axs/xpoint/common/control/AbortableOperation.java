package axs.xpoint.common.control;

/**
 * Interface for XPoint operation supporting unexpeted abortion.<br/>
 * The cause of operation abortion shall be always exception.
 *
 */
public interface AbortableOperation {

	/**
	 * Called when the operation ends because of an exception rather than a normal close.
	 */
	void operationAborted();
}
