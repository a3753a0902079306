package axs.interfaces.visible;

/**
 * Debug commands of a SuperMaxPlus terminal.
 */
public interface SuperMaxPlusDebugVisibleCommand extends SuperMaxDebugVisibleCommand {
}
