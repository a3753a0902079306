package axs.interfaces.visible;

/**
 * Operator commands of the OsdpKeyboardReader reader.
 */
public interface OsdpKeyboardReaderVisibleCommand extends ReaderVisibleCommand {
}
