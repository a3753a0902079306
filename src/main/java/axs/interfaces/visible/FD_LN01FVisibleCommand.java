package axs.interfaces.visible;

/**
 * Operator commands of the FD_LN01F board.
 */
public interface FD_LN01FVisibleCommand extends FD_LN01CVisibleCommand {
}
