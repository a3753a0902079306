package axs.interfaces.visible;

/**
 * Commands of a SuperMaxPlus terminal.
 */
public interface SuperMaxPlusVisibleCommand extends SuperMaxVisibleCommand {
}
