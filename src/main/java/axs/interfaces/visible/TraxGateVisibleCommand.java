package axs.interfaces.visible;

/**
 * Commands of a TraxGate terminal.
 */
public interface TraxGateVisibleCommand extends UltraxVisibleCommand {
}
