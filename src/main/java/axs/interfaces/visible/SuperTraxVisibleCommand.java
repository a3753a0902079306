package axs.interfaces.visible;

/**
 * Commands of a SuperTrax terminal.
 */
public interface SuperTraxVisibleCommand extends UltraxVisibleCommand {
}
