package axs.interfaces.visible;

/**
 * Commands of a SuperMax terminal.
 */
public interface SuperMaxVisibleCommand extends TraxVisibleCommand {
}
