package axs.interfaces.visible;

/**
 * Operator commands of the FdRfid5 reader.
 */
public interface FdRfid5VisibleCommand extends ReaderVisibleCommand {
}
