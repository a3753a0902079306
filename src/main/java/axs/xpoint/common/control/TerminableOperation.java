package axs.xpoint.common.control;

/**
 * To be implemented by the caller in order to release resources allocated by the actual Xpoint operation.
 *
 */
public interface TerminableOperation {

	/**
	 * The caller releases the operation's resources here.
	 */
	void operationEnded();
}
