package axs.interfaces.visible;

/**
 * Debug commands of the FdRfid5K reader.
 */
public interface FdRfid5KDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
