package axs.interfaces.visible;

/**
 * Operator commands of the FD_DA02 board.
 */
public interface FD_DA02VisibleCommand extends IOXVisibleCommand {
}
