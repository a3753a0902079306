package axs.interfaces.visible;

/**
 * Operator commands of the FdX0 reader.
 */
public interface FdX0VisibleCommand extends ReaderVisibleCommand {
}
