package axs.interfaces.visible;

/**
 * Operator commands of the FdDoor board.
 */
public interface FdDoorVisibleCommand extends IOXVisibleCommand {
}
