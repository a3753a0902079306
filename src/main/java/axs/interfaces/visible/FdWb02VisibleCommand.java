package axs.interfaces.visible;

/**
 * Operator commands of the FdWb02 board.
 */
public interface FdWb02VisibleCommand extends IOXVisibleCommand {
}
