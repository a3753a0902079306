package axs.interfaces.visible;

/**
 * Operator commands of a DeaNet panel.
 */
public interface DeaNetVisibleCommand extends SECVisibleCommand {
}
