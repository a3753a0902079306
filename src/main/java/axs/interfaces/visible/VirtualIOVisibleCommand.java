package axs.interfaces.visible;

/**
 * Operator commands of the VirtualIO board.
 */
public interface VirtualIOVisibleCommand extends IOXVisibleCommand {
}
