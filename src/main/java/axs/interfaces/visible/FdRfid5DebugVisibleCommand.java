package axs.interfaces.visible;

/**
 * Debug commands of the FdRfid5 reader.
 */
public interface FdRfid5DebugVisibleCommand extends ReaderDebugVisibleCommand {
}
