package axs.interfaces.visible;

/**
 * Debug commands of the FalconPlateReader reader.
 */
public interface FalconPlateReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
}
