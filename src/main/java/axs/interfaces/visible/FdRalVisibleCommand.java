package axs.interfaces.visible;

/**
 * Operator commands of the FdRal board.
 */
public interface FdRalVisibleCommand extends IOXVisibleCommand {
}
