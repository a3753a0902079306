package axs.interfaces.visible;

/**
 * Debug commands of the PlateReader reader.
 */
public interface PlateReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
