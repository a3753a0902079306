package axs.interfaces.visible;

/**
 * Operator commands of the PlateReader reader.
 */
public interface PlateReaderVisibleCommand extends VirtualSwipeReaderVisibleCommand {
}
