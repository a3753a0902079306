package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01B board.
 */
public interface FD_LN01BVisibleCommand extends IOXVisibleCommand {
}
