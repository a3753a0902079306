package axs.interfaces.visible;

/**
 * Debug commands of a MaxGate terminal.
 */
public interface MaxGateDebugVisibleCommand extends TraxDebugVisibleCommand {
}
