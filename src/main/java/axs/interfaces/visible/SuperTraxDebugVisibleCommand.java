package axs.interfaces.visible;

/**
 * Debug commands of a SuperTrax terminal.
 */
public interface SuperTraxDebugVisibleCommand extends UltraxDebugVisibleCommand {
}
