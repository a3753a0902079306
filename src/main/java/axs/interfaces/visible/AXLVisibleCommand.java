package axs.interfaces.visible;

/**
 * Operator commands of an Axel panel.
 */
public interface AXLVisibleCommand extends SECVisibleCommand {
}
