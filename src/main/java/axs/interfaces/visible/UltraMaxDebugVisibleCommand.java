package axs.interfaces.visible;

/**
 * Debug commands of a UltraMax terminal.
 */
public interface UltraMaxDebugVisibleCommand extends UltraxDebugVisibleCommand {
}
