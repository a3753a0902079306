package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01A board.
 */
public interface FD_LN01AVisibleCommand extends IOXVisibleCommand {
}
