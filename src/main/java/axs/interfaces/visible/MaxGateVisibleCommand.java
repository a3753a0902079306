package axs.interfaces.visible;

/**
 * Commands of a MaxGate terminal.
 */
public interface MaxGateVisibleCommand extends TraxVisibleCommand {
}
