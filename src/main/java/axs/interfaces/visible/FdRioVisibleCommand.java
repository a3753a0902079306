package axs.interfaces.visible;

/**
 * Operator commands of the FdRio board.
 */
public interface FdRioVisibleCommand extends IOXVisibleCommand {
}
