package axs.interfaces.visible;

/**
 * Operator commands of the FdRfid4 reader.
 */
public interface FdRfid4VisibleCommand extends ReaderVisibleCommand {
}
