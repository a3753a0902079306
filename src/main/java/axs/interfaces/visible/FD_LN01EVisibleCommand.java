package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01E board.
 */
public interface FD_LN01EVisibleCommand extends IOXVisibleCommand {
}
