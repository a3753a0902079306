package axs.interfaces.visible;

/**
 * Debug commands of the FdRfid4K reader.
 */
public interface FdRfid4KDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
