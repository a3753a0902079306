package axs.interfaces.visible;

/**
 * Debug commands of an Ultrax terminal.
 */
public interface UltraxDebugVisibleCommand extends TraxDebugVisibleCommand {
}
