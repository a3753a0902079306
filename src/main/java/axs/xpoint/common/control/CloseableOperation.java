package axs.xpoint.common.control;

/**
 * Interface for XPoint operation that can be explicitly terminated as well as unexpectedly aborted.
 *
 */
public interface CloseableOperation extends TerminableOperation, AbortableOperation {

}
