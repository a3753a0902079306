package axs.interfaces.visible;

/**
 * Operator commands of the LockOnline board.
 */
public interface LockOnlineVisibleCommand extends IOXVisibleCommand {
}
