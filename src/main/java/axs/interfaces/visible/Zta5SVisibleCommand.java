package axs.interfaces.visible;

/**
 * Operator commands of the Zta5S reader.
 */
public interface Zta5SVisibleCommand extends ReaderVisibleCommand {
}
