package axs.interfaces.visible;

/**
 * Operator commands of the FdAxRf reader.
 */
public interface FdAxRfVisibleCommand extends ReaderVisibleCommand {
}
