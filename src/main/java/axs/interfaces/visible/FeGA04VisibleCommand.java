package axs.interfaces.visible;

/**
 * Operator commands of the FeGA04 board.
 */
public interface FeGA04VisibleCommand extends IOXVisibleCommand {
}
