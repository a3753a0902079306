package axs.interfaces.visible;

/**
 * Debug commands of the FdRfid4 reader.
 */
public interface FdRfid4DebugVisibleCommand extends ReaderDebugVisibleCommand {
}
