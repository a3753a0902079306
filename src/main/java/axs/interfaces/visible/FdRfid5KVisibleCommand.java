package axs.interfaces.visible;

/**
 * Operator commands of the FdRfid5K reader.
 */
public interface FdRfid5KVisibleCommand extends ReaderVisibleCommand {
}
