package axs.interfaces.visible;

/**
 * Operator commands of the FeDO04 board.
 */
public interface FeDO04VisibleCommand extends IOXVisibleCommand {
}
