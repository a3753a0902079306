package axs.interfaces.visible;

/**
 * Operator commands of the FdFa01 board.
 */
public interface FdFa01VisibleCommand extends IOXVisibleCommand {
}
