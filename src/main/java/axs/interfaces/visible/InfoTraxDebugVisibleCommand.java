package axs.interfaces.visible;

/**
 * Debug commands of a InfoTrax terminal.
 */
public interface InfoTraxDebugVisibleCommand extends TraxDebugVisibleCommand {
}
