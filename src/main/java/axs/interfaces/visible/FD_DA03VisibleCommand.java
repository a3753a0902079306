package axs.interfaces.visible;

/**
 * Operator commands of the FD_DA03 board.
 */
public interface FD_DA03VisibleCommand extends FD_DA02VisibleCommand {
}
