package axs.interfaces.visible;

/**
 * Operator commands of the FeDF04 board.
 */
public interface FeDF04VisibleCommand extends IOXVisibleCommand {
}
