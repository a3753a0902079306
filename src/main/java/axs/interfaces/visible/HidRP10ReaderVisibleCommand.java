package axs.interfaces.visible;

/**
 * Operator commands of the HidRP10Reader reader.
 */
public interface HidRP10ReaderVisibleCommand extends ReaderVisibleCommand {
}
