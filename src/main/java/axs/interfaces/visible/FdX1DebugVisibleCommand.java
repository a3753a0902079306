package axs.interfaces.visible;

/**
 * Debug commands of the FdX1 reader.
 */
public interface FdX1DebugVisibleCommand extends ReaderDebugVisibleCommand {
}
