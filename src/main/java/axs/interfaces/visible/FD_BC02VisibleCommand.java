package axs.interfaces.visible;

/**
 * Operator commands of the FD_BC02 board.
 */
public interface FD_BC02VisibleCommand extends IOXVisibleCommand {
}
