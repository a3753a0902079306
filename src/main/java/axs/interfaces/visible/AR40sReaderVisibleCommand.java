package axs.interfaces.visible;

/**
 * Operator commands of the AR40sReader reader.
 */
public interface AR40sReaderVisibleCommand extends ReaderVisibleCommand {
}
