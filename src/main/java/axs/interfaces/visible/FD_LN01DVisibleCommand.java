package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01D board.
 */
public interface FD_LN01DVisibleCommand extends IOXVisibleCommand {
}
