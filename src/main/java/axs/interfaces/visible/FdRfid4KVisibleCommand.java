package axs.interfaces.visible;

/**
 * Operator commands of the FdRfid4K reader.
 */
public interface FdRfid4KVisibleCommand extends ReaderVisibleCommand {
}
