package axs.interfaces.visible;

/**
 * Debug commands of a SuperMax terminal.
 */
public interface SuperMaxDebugVisibleCommand extends TraxDebugVisibleCommand {
}
