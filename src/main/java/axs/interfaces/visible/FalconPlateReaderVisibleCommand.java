package axs.interfaces.visible;

/**
 * Operator commands of the FalconPlateReader reader.
 */
public interface FalconPlateReaderVisibleCommand extends ReaderVisibleCommand {
}
