package axs.interfaces.visible;

/**
 * Debug commands of a TraxGate terminal.
 */
public interface TraxGateDebugVisibleCommand extends UltraxDebugVisibleCommand {
}
