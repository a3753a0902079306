package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01C board.
 */
public interface FD_LN01CVisibleCommand extends IOXVisibleCommand {
}
