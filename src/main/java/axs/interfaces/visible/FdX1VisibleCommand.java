package axs.interfaces.visible;

/**
 * Operator commands of the FdX1 reader.
 */
public interface FdX1VisibleCommand extends ReaderVisibleCommand {
}
