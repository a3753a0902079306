package axs.interfaces.visible;

/**
 * Operator commands of the KReader reader.
 */
public interface KReaderVisibleCommand extends ReaderVisibleCommand {
}
