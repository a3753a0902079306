package axs.interfaces.visible;

/**
 * Operator commands of the FD_BC01 board.
 */
public interface FD_BC01VisibleCommand extends IOXVisibleCommand {
}
