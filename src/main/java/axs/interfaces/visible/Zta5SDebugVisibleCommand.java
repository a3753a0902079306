package axs.interfaces.visible;

/**
 * Debug commands of the Zta5S reader.
 */
public interface Zta5SDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
